package com.BrileBex.BusinessCardMaker;

/**
 * Static table shared by every screen. Adding or renaming a gradient drawable means editing this
 * array by hand.
 */
public class Data {
    // Drawable resources of the gradient backgrounds
    public static int[] gradients = {R.drawable.gradient1, R.drawable.gradient2, R.drawable.gradient3,
            R.drawable.gradient4, R.drawable.gradient5, R.drawable.gradient6, R.drawable.gradient7,
            R.drawable.gradient8, R.drawable.gradient9, R.drawable.gradient10, R.drawable.gradient11,
            R.drawable.gradient12, R.drawable.gradient13, R.drawable.gradient14, R.drawable.gradient15,
            R.drawable.gradient16, R.drawable.gradient17, R.drawable.gradient18, R.drawable.gradient19,
            R.drawable.gradient20, R.drawable.gradient21, R.drawable.gradient22, R.drawable.gradient23,
            R.drawable.gradient24, R.drawable.gradient25, R.drawable.gradient26, R.drawable.gradient27,
            R.drawable.gradient28, R.drawable.gradient29, R.drawable.gradient30, R.drawable.gradient31,
            R.drawable.gradient32, R.drawable.gradient33, R.drawable.gradient34, R.drawable.gradient35,
            R.drawable.gradient36, R.drawable.gradient37, R.drawable.gradient38, R.drawable.gradient39,
            R.drawable.gradient40, R.drawable.gradient41, R.drawable.gradient42, R.drawable.gradient43,
            R.drawable.gradient44, R.drawable.gradient45, R.drawable.gradient46, R.drawable.gradient47,
            R.drawable.gradient48, R.drawable.gradient49, R.drawable.gradient50, R.drawable.gradient51,
            R.drawable.gradient52, R.drawable.gradient53, R.drawable.gradient54, R.drawable.gradient55,
            R.drawable.gradient56, R.drawable.gradient57, R.drawable.gradient58, R.drawable.gradient59,
            R.drawable.gradient60, R.drawable.gradient61, R.drawable.gradient62, R.drawable.gradient63};
}
