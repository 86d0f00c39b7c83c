package com.renvato.headballsoccer.util;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class FileUtils {
    
    public static File getDataDir(Context context) {
        String dirPath = context.getFilesDir().getAbsolutePath() + "/" + "SampleZip";
        File projDir = new File(dirPath);
        // Missing parents are created too; the result of mkdirs is not checked.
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
     * Returns 1 or 0 rather than a boolean; a plain file with that name also yields 1.
     */
    public static int isDirectoryExist(Context context, String folder) {
        String dirPath = context.getFilesDir().getAbsolutePath() + "/" + folder;
        File projDir = new File(dirPath);
        if (!projDir.exists())
            return 0;
        else
            return 1;
    }
    
    public static int isImageExist(Context context, String folder, String fileName) {
        // Images are always looked up under the yayindansonra subfolder of the given folder.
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
    
    /**
     * Returns an empty string when the id is in neither range or the image file is absent. Team
     * ids map directly, so 999999805 gives t5.png.
     */
    public static String findExtImagePath(Context context, int id) {
    	
    	String temp = "";
    	String imagePath = "";
    	int temp2;
    	
    	// team id si araniyor
    	temp2 = id - 999999800;
    	if (temp2>0 && temp2<100) {
    		temp = "t"+ Integer.toString(temp2) +".png";
    		if (isImageExist(context, "HeadballUKPlayerImages", temp)==1) {
    			imagePath = context.getFilesDir().getAbsolutePath() + "/" + "HeadballUKPlayerImages" + "/yayindansonra/" + temp;
    			Log.e("findExtImagePath durumu", "su resim bulundu : " + imagePath);
    		}
    		else {
    			Log.e("findExtImagePath durumu", "su resim bulunamadi : " + temp);
    		}
    	}
    	
    	// player id si araniyor
    	temp2 = id - 999999900;
    	if (temp2>0 && temp2<=Player.PLAYERS_TOTAL * 3) {
    		if (temp2>0 && temp2<=Player.PLAYERS_TOTAL) {
    			temp = "t"+ Integer.toString(temp2) +"p1.png";
    		}
    		else {
    			temp2 = temp2-Player.PLAYERS_TOTAL;
    			if (temp2>0 && temp2<=Player.PLAYERS_TOTAL) {
        			temp = "t"+ Integer.toString(temp2) +"p2.png";
        		}
    			else {
        			temp2 = temp2-Player.PLAYERS_TOTAL;
        			if (temp2>0 && temp2<=Player.PLAYERS_TOTAL) {
            			temp = "t"+ Integer.toString(temp2) +"p3.png";
            		}
    			}
    		}
    		if (isImageExist(context, "HeadballUKPlayerImages", temp)==1) {
    			imagePath = context.getFilesDir().getAbsolutePath() + "/" + "HeadballUKPlayerImages" + "/yayindansonra/" + temp;
    			Log.e("findExtImagePath durumu", "su resim bulundu : " + imagePath);
    		}
    		else {
    			Log.e("findExtImagePath durumu", "su resim bulunamadi : " + temp);
    		}    	
	    }	
    	
		return imagePath;    	
    }

}
