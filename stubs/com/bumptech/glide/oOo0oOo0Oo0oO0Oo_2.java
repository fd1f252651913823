// Stand-in for a renamed Glide class (the builder handed to an image module).
package com.bumptech.glide;

public class oOo0oOo0Oo0oO0Oo_2 {
}
