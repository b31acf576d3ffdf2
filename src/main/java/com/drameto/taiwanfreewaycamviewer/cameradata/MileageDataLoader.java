package com.drameto.taiwanfreewaycamviewer.cameradata;

import android.content.Context;

import com.google.gson.Gson;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.crypto.AesCipher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class MileageDataLoader {

    private static final String TAG = MileageDataLoader.class.getSimpleName();
    private static final HashMap<String, Integer> cameraFileIds = new CameraFileIds();
    private static final HashMap<String, Integer> speedFileIds = new SpeedFileIds();
    private static final HashMap<String, Integer> restAreaFileIds = new RestAreaFileIds();

    /**
     * Loads and decrypts the mileage items of a road from its raw resource.
     *
     * @param context the application context
     * @param roadId  the road id
     * @return the items, or null if the road has no resource
     */
    public static ArrayList<MileageItem> loadRoadItems(Context context, String roadId) {
        if (context == null || roadId == null) {
            return null;
        }

        ArrayList<MileageItem> result = null;

        final Integer mapId = cameraFileIds.get(roadId);

        if (mapId != null) {
            final int resourceId = mapId;
            final InputStream inputStream = context.getResources().openRawResource(resourceId);

            if (inputStream != null) {
                final Gson gson = new Gson();
                final Type listType = new CameraListType().getType();
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                try {
                    final String jsonEncrypted = bufferedReader.readLine();
                    AesCipher cipher = new AesCipher("", "IV_PASSPHRASE_PLACEHOLDER");
                    final String jsonDecrypted = cipher.decrypt(jsonEncrypted);
                    result = gson.fromJson(jsonDecrypted, listType);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    result = null;
                } finally {
                    closeReader(bufferedReader);
                }
            }
        }
        return result;
    }

    /**
     * Loads and decrypts the interchange and speed items of a road from its raw resource.
     *
     * @param context the application context
     * @param roadId  the road id
     * @return the items, or null if the road has no resource
     */
    public static ArrayList<MileageItem> loadInterchangeItems(Context context, String roadId) {
        if (context == null || roadId == null) {
            return null;
        }

        ArrayList<MileageItem> result = null;

        final Integer mapId = speedFileIds.get(roadId);

        if (mapId != null) {
            final int resourceId = mapId;
            final InputStream inputStream = context.getResources().openRawResource(resourceId);

            if (inputStream != null) {
                final Gson gson = new Gson();
                final Type listType = new InterchangeListType().getType();
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                try {
                    final String jsonEncrypted = bufferedReader.readLine();
                    final String book = "";
                    AesCipher cipher = new AesCipher(book, "IV_PASSPHRASE_PLACEHOLDER");
                    final String jsonDecrypted = cipher.decrypt(jsonEncrypted);
                    result = gson.fromJson(jsonDecrypted, listType);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    result = null;
                } finally {
                    closeReader(bufferedReader);
                }
            }
        }
        return result;
    }

    /**
     * Load all rest areas from a specific road
     *
     * @param context the application context
     * @param roadId  the road id
     * @return the rest areas, or null if the road has no resource or it cannot be read
     */
    public static ArrayList<MileageItem> loadRestAreas(Context context, String roadId) {
        if (context == null || roadId == null) {
            return null;
        }

        ArrayList<MileageItem> result = null;

        final Integer mapId = restAreaFileIds.get(roadId);

        if (mapId != null) {
            final int resourceId = mapId;
            final InputStream inputStream = context.getResources().openRawResource(resourceId);

            if (inputStream != null) {
                final Gson gson = new Gson();
                final Type listType = new RestAreaListType().getType();
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                ArrayList<MileageItem> list = null;

                try {
                    final String jsonEncrypted = bufferedReader.readLine();
                    final String book = "";
                    AesCipher cipher = new AesCipher(book, "IV_PASSPHRASE_PLACEHOLDER");
                    final String jsonDecrypted = cipher.decrypt(jsonEncrypted);
                    list = gson.fromJson(jsonDecrypted, listType);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    return null;
                } finally {
                    closeReader(bufferedReader);
                }

                result = new ArrayList<>();
                for (MileageItem item : list) {
                    if (item.getType() == MileageItemType.RestArea) {
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }

    /** Closes a resource reader, and with it the resource stream. */
    private static void closeReader(BufferedReader reader) {
        try {
            reader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
