/*
 * Holds one image string for a slider entry; it cannot change after construction.
 */
package com.qualero.living.model;

public class SliderItems {

    private String Image;

    public SliderItems(String image) {
        Image = image;
    }

    public String getImage() {

        return Image;
    }
}
