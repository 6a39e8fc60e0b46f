/*
 * Maps a single char to its pinyin string using a table parsed from the pinyin.json asset, through
 * one shared instance. The first toPinyin call reads the asset and parses it into pinyinMap with
 * Gson, and later calls reuse that map.
 */
package com.lorsatix;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class PinyinConverter {
	private LinkedHashMap<String, String> pinyinMap;
	private static PinyinConverter instance = null;



	public static synchronized PinyinConverter getInstance() {
		// synchronized stops two threads from each creating an instance on first use.
		return instance == null ? instance = new PinyinConverter() : instance;
	}

	private String readPinyinAsset(Context context) {
		try {

			InputStream is = context.getAssets().open("pinyin.json");
			// available() is taken as the asset's size, and one read fills the buffer.
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			return new String(buffer, StandardCharsets.UTF_8);
		} catch (IOException ex) {
			return "";
		}
	}


	public String toPinyin(char codePoint,Context context){
		if(pinyinMap==null){
			Gson gson=new Gson();
			LinkedHashMap<String,String> map=gson.fromJson(readPinyinAsset(context),LinkedHashMap.class);
			pinyinMap=map;
		}
		// Builds a four-digit lowercase hex key and then uppercases it: the char U+4E2D gives 4e2d
		// and looks up 4E2D.
		String key=String.format("%04x", (Integer)((int)codePoint));
		 String pinyinString=pinyinMap.get(StringUtils.nullToEmpty(key).toUpperCase());
		 // A char with no entry in the map gives an empty string rather than null.
		 return StringUtils.nullToEmpty(pinyinString);

	}
	
}
