/*
 * Reads a text file from the app's assets and returns its whole content as one string.
 */
package com.brivitia.module_common.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SimulateNetAPI {

    public static String getOriginalFundData(Context context,String fileName) {
        StringBuilder jsonBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader br;
            br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined with no separator, so line breaks disappear; JSON text still
                // parses.
                jsonBuilder.append(line);
            }
            br.close();
        } catch (IOException e) {
            // On an IOException it returns whatever was read so far, or an empty string if the
            // open failed.
            e.printStackTrace();
        }
        return jsonBuilder.toString();
    }

}
