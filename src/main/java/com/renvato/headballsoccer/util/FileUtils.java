/*
 * Builds paths under the app's internal files directory, creating folders on demand and reporting
 * whether a folder or image file exists as an int flag (1 found, 0 missing). findExtImagePath
 * turns an id into a team or player image name, checks it with isImageExist, and returns its
 * absolute path only when the file is present.
 */
package com.renvato.headballsoccer.util;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class FileUtils {
    
    /**
     * The folder name is fixed; the mkdirs result is ignored, so the returned File may not exist
     * if creation failed.
     */
    public static File getDataDir(Context context) {
        String dirPath = context.getFilesDir().getAbsolutePath() + "/" + "SampleZip";
        File projDir = new File(dirPath);
        if (!projDir.exists())
            projDir.mkdirs();
        return projDir;
    }
    
    
    public static File getDataDir(Context context, String folder) {
        String dirPath = context.getFilesDir().getAbsolutePath() + "/" + folder;
        File projDir = new File(dirPath);
        if (!projDir.exists())
            projDir.mkdirs();
        return projDir;
    }
    
    /**
     * Checks existence only and creates nothing, unlike getDataDir.
     */
    public static int isDirectoryExist(Context context, String folder) {
        String dirPath = context.getFilesDir().getAbsolutePath() + "/" + folder;
        File projDir = new File(dirPath);
        if (!projDir.exists())
            return 0;
        else
            return 1;
    }
    
    /**
     * Looks only inside the "yayindansonra" subfolder of the given folder and logs both outcomes
     * at error level.
     */
    public static int isImageExist(Context context, String folder, String fileName) {
        String dirPath = context.getFilesDir().getAbsolutePath() + "/" + folder + "/yayindansonra/" + fileName;
        
    	File projFile = new File(dirPath);
    	if (!projFile.exists()) {
    		Log.e("isImageExist durumu", "isImageExist bu resmi bulamadi : " + dirPath);
    		return 0;
    	}
    	else {
    		Log.e("isImageExist durumu", "isImageExist bu resmi buldu : " + dirPath);
    		return 1;
    	}
    }
    
    public static String findExtImagePath(Context context, int id) {
    	
    	String fileName = "";
    	String imagePath = "";
    	int offset;
    	
    	// team id si araniyor
    	offset = id - 999999800;
    	if (offset>0 && offset<100) {
    		fileName = "t"+ Integer.toString(offset) +".png";
    		if (isImageExist(context, "HeadballUKPlayerImages", fileName)==1) {
    			imagePath = context.getFilesDir().getAbsolutePath() + "/" + "HeadballUKPlayerImages" + "/yayindansonra/" + fileName;
    			Log.e("findExtImagePath durumu", "su resim bulundu : " + imagePath);
    		}
    		else {
    			Log.e("findExtImagePath durumu", "su resim bulunamadi : " + fileName);
    		}
    	}
    	
    	// player id si araniyor
    	offset = id - 999999900;
    	if (offset>0 && offset<=Player.PLAYERS_TOTAL * 3) {
    		if (offset>0 && offset<=Player.PLAYERS_TOTAL) {
    			fileName = "t"+ Integer.toString(offset) +"p1.png";
    		}
    		else {
    			offset = offset-Player.PLAYERS_TOTAL;
    			if (offset>0 && offset<=Player.PLAYERS_TOTAL) {
        			fileName = "t"+ Integer.toString(offset) +"p2.png";
        		}
    			else {
        			offset = offset-Player.PLAYERS_TOTAL;
        			if (offset>0 && offset<=Player.PLAYERS_TOTAL) {
            			fileName = "t"+ Integer.toString(offset) +"p3.png";
            		}
    			}
    		}
    		if (isImageExist(context, "HeadballUKPlayerImages", fileName)==1) {
    			imagePath = context.getFilesDir().getAbsolutePath() + "/" + "HeadballUKPlayerImages" + "/yayindansonra/" + fileName;
    			Log.e("findExtImagePath durumu", "su resim bulundu : " + imagePath);
    		}
    		else {
    			Log.e("findExtImagePath durumu", "su resim bulunamadi : " + fileName);
    		}    	
	    }	
    	
		// Empty when the id fits neither range or the file is missing.
		return imagePath;    	
    }

}
