/*
 * Reads a whole asset file as text with the platform default charset and returns it as one string.
 * On IOException the stack trace is printed, and whatever was read so far is returned; that is an
 * empty string if opening failed.
 */
package com.talrolin.lib.toolkit.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @apiNote 读取asset assets文件夹中的文件并转换成字符串
 */
public class AssetReader {
    public static String readAsset(Context context, String fileName){
        StringBuilder builder = new StringBuilder();
        try{
            AssetManager manager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(manager.open(fileName)));
            String line;
            while((line=bf.readLine())!=null){
                // readLine strips line terminators and none are re-added, so the lines "a" and "b"
                // come back as "ab".
                builder.append(line);
            }
            bf.close();
        }catch(IOException e){
            e.printStackTrace();
        }
        return builder.toString();
    }
}
