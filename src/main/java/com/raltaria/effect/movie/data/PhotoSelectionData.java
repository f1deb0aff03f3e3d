/*
 * Keeps process-wide static lists for two template categories and the music links, and offers thin
 * wrappers: one reads a whole file as text, the rest pass their arguments unchanged to the t0
 * constructor or to static methods of b_2 and return what those return.
 */
package com.raltaria.effect.movie.data;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import d.c.a.a.a.b_2;
import d.e.b.a.f1.m;
import d.e.b.a.t0;
import d.e.b.a.u;
import d.e.b.b.a.o;
import d.e.b.b.a.w.c_2;

/**
 * The magic-effect and magic template lists, the music track links, and helpers shared by the
 * screens: file reading, the player and the ads SDK calls.
 */
public class PhotoSelectionData {
    /**
     * No initializer, so these stay null until assigned elsewhere; read them only after loading.
     */
    public static ArrayList<String> magicEffectImages, magicEffectNames, magicEffectZips, magicEffectVideoLinks, magicEffectPhotoNumbers;
    public static ArrayList<String> magicImages, magicNames, magicZips, magicVideoLinks, magicPhotoNumbers;
    /** Links of the music tracks on the content server, in list order. */
    public static ArrayList<String> paths = new ArrayList<>();

    /**
     * Loads all bytes at once and decodes them as UTF-8, replacing malformed sequences instead of
     * failing; a missing or unreadable path throws IOException.
     */
    public static String readFile(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    public static t0 createPlayer(Context context, m trackSelector, u loadControl) {
        return new t0(context, trackSelector, loadControl);
    }

    public static void setRequestConfiguration(o configuration) {
        b_2.r0(configuration);
    }

    public static void initializeAds(Context context, c_2 listener) {
        b_2.P(context, listener);
    }

    public static Object checkNotNull(Object object, String message) {
        return b_2.o(object, message);
    }

    public static void logWarning(String message, Throwable error) {
        b_2.K2(message, error);
    }

    public static void logError(String message, Throwable error) {
        b_2.G2(message, error);
    }
}
