/*
 * Shares six categories of template lists across screens through public static fields, with no
 * locking or copying, so a writer and a reader see the same list objects.
 */
package com.raltaria.effect.movie.data;

import java.util.ArrayList;

/**
 * The template lists of six categories, filled by VideoCategoryActivity's load tasks. Within a
 * category the five lists are parallel: index i of each comes from the same asset entry.
 */
public class VideoCategoryData {
    /**
     * None of these lists has an initializer, so each stays null until its load task assigns it.
     */
    public static ArrayList<String> loveImages, loveNames, loveZips, loveVideoLinks, lovePhotoNumbers;
    public static ArrayList<String> lyricsImages, lyricsNames, lyricsZips, lyricsVideoLinks, lyricsPhotoNumbers;
    public static ArrayList<String> creativeImages, creativeNames, creativeZips, creativeVideoLinks, creativePhotoNumbers;
    public static ArrayList<String> birthdayImages, birthdayNames, birthdayZips, birthdayVideoLinks, birthdayPhotoNumbers;
    public static ArrayList<String> friendshipImages, friendshipNames, friendshipZips, friendshipVideoLinks, friendshipPhotoNumbers;
    public static ArrayList<String> festivalImages, festivalNames, festivalZips, festivalVideoLinks, festivalPhotoNumbers;
}
