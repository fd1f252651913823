// Stand-in for a renamed Glide class (the component registry handed to an image module).
package com.bumptech.glide;

public class OoOoO0O0o0oOoO0O {
}
