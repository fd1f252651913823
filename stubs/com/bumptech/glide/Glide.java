// Stand-in for a Glide class (the builder handed to an image module).
package com.bumptech.glide;

public class Glide {
}
