/*
 * Gson TypeToken that keeps ArrayList<MileageItem>'s element type through erasure when parsing.
 */
package com.drameto.taiwanfreewaycamviewer.cameradata;

import com.google.gson.reflect.TypeToken;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

import java.util.ArrayList;

final class CameraListType extends TypeToken<ArrayList<MileageItem>> {
}
