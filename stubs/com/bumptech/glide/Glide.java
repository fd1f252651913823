// Stand-in for Glide's Glide class (handed to an image module with its registry).
package com.bumptech.glide;

public class Glide {
}
