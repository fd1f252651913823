// Stand-in for a Glide class (the component registry handed to an image module).
package com.bumptech.glide;

public class Registry {
}
