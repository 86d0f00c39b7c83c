/*
 * Models one selectable player as an integer id plus three skill values meant to stay between 0
 * and 1, and maps that id to names and image resources. The id encodes both team and slot: team n,
 * slot k has id n + 20 * (k - 1), so the valid ids run from 1 to 60 and every lookup method
 * switches on that one field. The skill values become gameplay multipliers through the factor
 * getters. A Player can be turned into a delimited string (toString and the String constructor) or
 * sent through an Android Parcel, and both carry only the id and the three skills. Portraits and
 * flags come in two parallel sets, picked by an integer flag where exactly 1 selects the names
 * that start with nt.
 */
package com.renvato.headballsoccer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renvato.headballsoccer.R;

/**
 * Implements Parcelable so instances can be put into Intents and Bundles. The CREATOR field near
 * the end is what the Android framework looks up to rebuild them.
 */
public class Player implements Parcelable {

	/**
	 * Serves as both the number of teams and the stride between a team's slots. Changing it shifts
	 * every id constant below and changes how hashCode and equals group players. It would also
	 * remap any id already saved as a string or written to a parcel.
	 */
	public static final int PLAYERS_TOTAL = 20;
	
	/**
	 * Team 1, slot 1. Each further slot adds one stride: 1 + 20 = 21 for slot 2 and 1 + 40 = 41
	 * for slot 3. This pattern repeats for all 20 teams, so all 60 ids differ, which Java requires
	 * of the case labels in the switches below.
	 */
	public static final int TEAM1P1 = 1;
	public static final int TEAM1P2 = TEAM1P1 + PLAYERS_TOTAL;
	public static final int TEAM1P3 = TEAM1P1 + PLAYERS_TOTAL * 2;

	/**
	 * Team 2 starts one above team 1 and steps by the same stride, giving ids 2, 22 and 42.
	 */
	public static final int TEAM2P1 = 2;
	public static final int TEAM2P2 = TEAM2P1 + PLAYERS_TOTAL;
	public static final int TEAM2P3 = TEAM2P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM3P1 = 3;
	public static final int TEAM3P2 = TEAM3P1 + PLAYERS_TOTAL;
	public static final int TEAM3P3 = TEAM3P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM4P1 = 4;
	public static final int TEAM4P2 = TEAM4P1 + PLAYERS_TOTAL;
	public static final int TEAM4P3 = TEAM4P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM5P1 = 5;
	public static final int TEAM5P2 = TEAM5P1 + PLAYERS_TOTAL;
	public static final int TEAM5P3 = TEAM5P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM6P1 = 6;
	public static final int TEAM6P2 = TEAM6P1 + PLAYERS_TOTAL;
	public static final int TEAM6P3 = TEAM6P1 + PLAYERS_TOTAL * 2;
	
	public static final int TEAM7P1 = 7;
	public static final int TEAM7P2 = TEAM7P1 + PLAYERS_TOTAL;
	public static final int TEAM7P3 = TEAM7P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM8P1 = 8;
	public static final int TEAM8P2 = TEAM8P1 + PLAYERS_TOTAL;
	public static final int TEAM8P3 = TEAM8P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM9P1 = 9;
	public static final int TEAM9P2 = TEAM9P1 + PLAYERS_TOTAL;
	public static final int TEAM9P3 = TEAM9P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM10P1 = 10;
	public static final int TEAM10P2 = TEAM10P1 + PLAYERS_TOTAL;
	public static final int TEAM10P3 = TEAM10P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM11P1 = 11;
	public static final int TEAM11P2 = TEAM11P1 + PLAYERS_TOTAL;
	public static final int TEAM11P3 = TEAM11P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM12P1 = 12;
	public static final int TEAM12P2 = TEAM12P1 + PLAYERS_TOTAL;
	public static final int TEAM12P3 = TEAM12P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM13P1 = 13;
	public static final int TEAM13P2 = TEAM13P1 + PLAYERS_TOTAL;
	public static final int TEAM13P3 = TEAM13P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM14P1 = 14;
	public static final int TEAM14P2 = TEAM14P1 + PLAYERS_TOTAL;
	public static final int TEAM14P3 = TEAM14P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM15P1 = 15;
	public static final int TEAM15P2 = TEAM15P1 + PLAYERS_TOTAL;
	public static final int TEAM15P3 = TEAM15P1 + PLAYERS_TOTAL * 2;
	
	public static final int TEAM16P1 = 16;
	public static final int TEAM16P2 = TEAM16P1 + PLAYERS_TOTAL;
	public static final int TEAM16P3 = TEAM16P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM17P1 = 17;
	public static final int TEAM17P2 = TEAM17P1 + PLAYERS_TOTAL;
	public static final int TEAM17P3 = TEAM17P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM18P1 = 18;
	public static final int TEAM18P2 = TEAM18P1 + PLAYERS_TOTAL;
	public static final int TEAM18P3 = TEAM18P1 + PLAYERS_TOTAL * 2;

	public static final int TEAM19P1 = 19;
	public static final int TEAM19P2 = TEAM19P1 + PLAYERS_TOTAL;
	public static final int TEAM19P3 = TEAM19P1 + PLAYERS_TOTAL * 2;

	/**
	 * The last team holds ids 20, 40 and 60, so 60 is the highest valid id. An id of 0, a negative
	 * id or any id above 60 matches no case label below.
	 */
	public static final int TEAM20P1 = 20;
	public static final int TEAM20P2 = TEAM20P1 + PLAYERS_TOTAL;
	public static final int TEAM20P3 = TEAM20P1 + PLAYERS_TOTAL * 2;

	/**
	 * Numeric tags 1 to 3 for the three skills.
	 */
	public static final int SKILL_SPEED = 1;
	public static final int SKILL_JUMP = 2;
	public static final int SKILL_POWER = 3;
	
	/**
	 * Separates the four fields in toString output and in the String constructor. String.split
	 * treats its argument as a regular expression, but this character has no special meaning
	 * there, so it splits literally. Java's text form of an int or float never contains it, so it
	 * cannot be confused with the values.
	 */
	public static final String SERIALIZATION_DELIMITER = "§";
	
	private static final float FACTOR_SCALING_SPEED = 0.4f; // How strongly the speed value scales the default speed
	private static final float FACTOR_SCALING_JUMP = 0.36f; // How strongly the jump value scales the default jump
	private static final float FACTOR_SCALING_POWER = 0.32f; // How strongly the power value scales the default power
	
	/**
	 * Only assigned and read inside getDrawableString, which fetches the default shared
	 * preferences again on every call.
	 */
	private SharedPreferences mPrefs;
	/**
	 * Holds the last value that getDrawableString read from the is_used_real_graphics preference,
	 * and stays 0 until that method runs. Methods with a parameter of the same name see the
	 * parameter, because it shadows this field.
	 */
	private int mIsUsedRealGraphics;
	
	// Actually the team/player id
	private int mCountry;
	/**
	 * Skill levels. The setters reject values outside 0 to 1 and the increase methods clamp to
	 * that range, but the constructors store whatever they receive, including values parsed from
	 * strings or read from parcels.
	 */
	private float mSpeed, mJump, mPower;
	
	/**
	 * Stores the id and skills as given, with no range check. An id outside 1 to 60 still builds a
	 * Player, but then the lookups fall back to 0, null or COM.
	 */
	public Player(int country, float speed, float jump, float power) {
		mCountry = country;
		
		mSpeed = speed;
		mJump = jump;
		mPower = power;
	}
	
	public int getCountry() {
		return mCountry;
	}
	
	public float getSpeed() {
		return mSpeed;
	}
	
	/**
	 * Maps the 0 to 1 skill onto a multiplier centred on 1. The skill is shifted to the range -0.5
	 * to 0.5, doubled to -1 to 1, scaled by 0.4 and raised by 1. Speed 0.5 gives 1.0, speed 1.0
	 * gives 1.4, speed 0.0 gives 0.6, and speed 0.75 gives 0.5 * 0.4 + 1 = 1.2.
	 */
	public float getSpeedFactor() {
		return ((mSpeed - 0.5f) * 2) * FACTOR_SCALING_SPEED + 1;
	}
	
	public void setSpeed(float value) {
		// Checks the closed range, so both 0.0 and 1.0 are accepted. Anything else throws an
		// unchecked exception, and the stored value stays unchanged.
		if(value > 1.0f || value < 0.0f) {
			throw new RuntimeException("Value out of range: " + value);
		}
		mSpeed = value;
	}
	
	/**
	 * Adds a signed step and clamps instead of throwing, so a negative increase lowers the skill.
	 * From 0.9, an increase of 0.25 ends at 1.0 instead of 1.15. From 0.1, an increase of -0.3
	 * ends at 0.0.
	 */
	public void increaseSpeed(float increase) {
		mSpeed += increase;
		if(mSpeed > 1.0f) {
			mSpeed = 1.0f;
		} else if(mSpeed < 0.0f) {
			mSpeed = 0.0f;
		}
	}
	
	public float getJump() {
		return mJump;
	}
	
	/**
	 * Same shape as the speed factor, but the scale is 0.36. Jump 1.0 gives 1.36, jump 0.0 gives
	 * 0.64, and jump 0.25 gives -0.5 * 0.36 + 1 = 0.82.
	 */
	public float getJumpFactor() {
		return ((mJump - 0.5f) * 2) * FACTOR_SCALING_JUMP + 1;
	}
	
	public void setJump(float value) {
		// Same closed 0 to 1 check as setSpeed.
		if(value > 1.0f || value < 0.0f) {
			throw new RuntimeException("Value out of range: " + value);
		}
		mJump = value;
	}
	
	/**
	 * Clamps like increaseSpeed, so a large step in either direction lands exactly on 0 or 1.
	 */
	public void increaseJump(float increase) {
		mJump += increase;
		if(mJump > 1.0f) {
			mJump = 1.0f;
		} else if(mJump < 0.0f) {
			mJump = 0.0f;
		}
	}
	
	public float getPower() {
		return mPower;
	}
	
	/**
	 * Scale 0.32: power 1.0 gives 1.32, power 0.0 gives 0.68, and power 0.5 gives exactly 1.
	 */
	public float getPowerFactor() {
		return ((mPower - 0.5f) * 2) * FACTOR_SCALING_POWER + 1;
	}
	
	public void setPower(float value) {
		// Same closed 0 to 1 check as setSpeed.
		if(value > 1.0f || value < 0.0f) {
			throw new RuntimeException("Value out of range: " + value);
		}
		mPower = value;
	}
	
	/**
	 * Clamps like increaseSpeed; from 0.5, an increase of 0.6 stops at 1.0.
	 */
	public void increasePower(float increase) {
		mPower += increase;
		if(mPower > 1.0f) {
			mPower = 1.0f;
		} else if(mPower < 0.0f) {
			mPower = 0.0f;
		}
	}
	
	/**
	 * Resolves the localized text through the id that getLongNameID returns. For an id with no
	 * entry that id is 0, which Android never uses for a real resource, so the lookup cannot find
	 * a string.
	 */
	public String getLongName(Context context) {
		return context.getString(getLongNameID());
	}
	
	/**
	 * Each of the 60 ids has its own name resource. The short name and the flags, by contrast, are
	 * shared by a team's three slots. For example, id 47 (team 7, slot 3) resolves to t7p3.
	 */
	public int getLongNameID() {
		int res;
		
		// The case labels are compile-time constants, so this is an exact match on the id. There
		// is no arithmetic that turns an id back into a team.
		switch(mCountry) {
		case TEAM1P1:
			res = R.string.t1p1;
			break;
		case TEAM1P2:
			res = R.string.t1p2;
			break;
		case TEAM1P3:
			res = R.string.t1p3;
			break;

		case TEAM2P1:
			res = R.string.t2p1;
			break;
		case TEAM2P2:
			res = R.string.t2p2;
			break;
		case TEAM2P3:
			res = R.string.t2p3;
			break;
			
		case TEAM3P1:
			res = R.string.t3p1;
			break;
		case TEAM3P2:
			res = R.string.t3p2;
			break;
		case TEAM3P3:
			res = R.string.t3p3;
			break;

		case TEAM4P1:
			res = R.string.t4p1;
			break;
		case TEAM4P2:
			res = R.string.t4p2;
			break;
		case TEAM4P3:
			res = R.string.t4p3;
			break;

		case TEAM5P1:
			res = R.string.t5p1;
			break;
		case TEAM5P2:
			res = R.string.t5p2;
			break;
		case TEAM5P3:
			res = R.string.t5p3;
			break;

		case TEAM6P1:
			res = R.string.t6p1;
			break;
		case TEAM6P2:
			res = R.string.t6p2;
			break;
		case TEAM6P3:
			res = R.string.t6p3;
			break;

		case TEAM7P1:
			res = R.string.t7p1;
			break;
		case TEAM7P2:
			res = R.string.t7p2;
			break;
		case TEAM7P3:
			res = R.string.t7p3;
			break;
			
		case TEAM8P1:
			res = R.string.t8p1;
			break;
		case TEAM8P2:
			res = R.string.t8p2;
			break;
		case TEAM8P3:
			res = R.string.t8p3;
			break;

		case TEAM9P1:
			res = R.string.t9p1;
			break;
		case TEAM9P2:
			res = R.string.t9p2;
			break;
		case TEAM9P3:
			res = R.string.t9p3;
			break;

		case TEAM10P1:
			res = R.string.t10p1;
			break;
		case TEAM10P2:
			res = R.string.t10p2;
			break;
		case TEAM10P3:
			res = R.string.t10p3;
			break;

		case TEAM11P1:
			res = R.string.t11p1;
			break;
		case TEAM11P2:
			res = R.string.t11p2;
			break;
		case TEAM11P3:
			res = R.string.t11p3;
			break;
			
		case TEAM12P1:
			res = R.string.t12p1;
			break;
		case TEAM12P2:
			res = R.string.t12p2;
			break;
		case TEAM12P3:
			res = R.string.t12p3;
			break;

		case TEAM13P1:
			res = R.string.t13p1;
			break;
		case TEAM13P2:
			res = R.string.t13p2;
			break;
		case TEAM13P3:
			res = R.string.t13p3;
			break;

		case TEAM14P1:
			res = R.string.t14p1;
			break;
		case TEAM14P2:
			res = R.string.t14p2;
			break;
		case TEAM14P3:
			res = R.string.t14p3;
			break;

		case TEAM15P1:
			res = R.string.t15p1;
			break;
		case TEAM15P2:
			res = R.string.t15p2;
			break;
		case TEAM15P3:
			res = R.string.t15p3;
			break;

		case TEAM16P1:
			res = R.string.t16p1;
			break;
		case TEAM16P2:
			res = R.string.t16p2;
			break;
		case TEAM16P3:
			res = R.string.t16p3;
			break;
			
		case TEAM17P1:
			res = R.string.t17p1;
			break;
		case TEAM17P2:
			res = R.string.t17p2;
			break;
		case TEAM17P3:
			res = R.string.t17p3;
			break;

		case TEAM18P1:
			res = R.string.t18p1;
			break;
		case TEAM18P2:
			res = R.string.t18p2;
			break;
		case TEAM18P3:
			res = R.string.t18p3;
			break;

		case TEAM19P1:
			res = R.string.t19p1;
			break;
		case TEAM19P2:
			res = R.string.t19p2;
			break;
		case TEAM19P3:
			res = R.string.t19p3;
			break;

		case TEAM20P1:
			res = R.string.t20p1;
			break;
		case TEAM20P2:
			res = R.string.t20p2;
			break;
		case TEAM20P3:
			res = R.string.t20p3;
			break;

		// 0 means no resource. Callers must check for it before using the result.
		default:
			res = 0;
		}
		
		return res;
	}
	
	/**
	 * Picks a portrait resource per id from one of two parallel sets. Only a parameter value of
	 * exactly 1 selects the names starting with nt; any other value, including 0 or 2, selects the
	 * plain ones. Inside this method the name mIsUsedRealGraphics refers to the parameter, not to
	 * the field.
	 */
	public int getDrawableID(Context context, int mIsUsedRealGraphics) {
		// Every path replaces this starting value, because both switches below end in a default
		// that sets 0.
		int res = R.drawable.nt13p1;
		
		if(mIsUsedRealGraphics == 1){
			
			// For id 25 (team 5, slot 2) this branch gives nt5p2.
			switch(mCountry){
			
			case  TEAM1P1:
				res = R.drawable.nt1p1;
				break;
			case  TEAM1P2:
				res = R.drawable.nt1p2;
				break;
			case  TEAM1P3:
				res = R.drawable.nt1p3;
				break;
				
			case  TEAM2P1:
				res = R.drawable.nt2p1;
				break;
			case  TEAM2P2:
				res = R.drawable.nt2p2;
				break;
			case  TEAM2P3:
				res = R.drawable.nt2p3;
				break;
				
			case  TEAM3P1:
				res = R.drawable.nt3p1;
				break;
			case  TEAM3P2:
				res = R.drawable.nt3p2;
				break;
			case  TEAM3P3:
				res = R.drawable.nt3p3;
				break;
				
			case  TEAM4P1:
				res = R.drawable.nt4p1;
				break;
			case  TEAM4P2:
				res = R.drawable.nt4p2;
				break;
			case  TEAM4P3:
				res = R.drawable.nt4p3;
				break;
				
			case  TEAM5P1:
				res = R.drawable.nt5p1;
				break;
			case  TEAM5P2:
				res = R.drawable.nt5p2;
				break;
			case  TEAM5P3:
				res = R.drawable.nt5p3;
				break;
				
			case  TEAM6P1:
				res = R.drawable.nt6p1;
				break;
			case  TEAM6P2:
				res = R.drawable.nt6p2;
				break;
			case  TEAM6P3:
				res = R.drawable.nt6p3;
				break;
				
			case  TEAM7P1:
				res = R.drawable.nt7p1;
				break;
			case  TEAM7P2:
				res = R.drawable.nt7p2;
				break;
			case  TEAM7P3:
				res = R.drawable.nt7p3;
				break;
				
			case  TEAM8P1:
				res = R.drawable.nt8p1;
				break;
			case  TEAM8P2:
				res = R.drawable.nt8p2;
				break;
			case  TEAM8P3:
				res = R.drawable.nt8p3;
				break;
				
			case  TEAM9P1:
				res = R.drawable.nt9p1;
				break;
			case  TEAM9P2:
				res = R.drawable.nt9p2;
				break;
			case  TEAM9P3:
				res = R.drawable.nt9p3;
				break;
				
			case  TEAM10P1:
				res = R.drawable.nt10p1;
				break;
			case  TEAM10P2:
				res = R.drawable.nt10p2;
				break;
			case  TEAM10P3:
				res = R.drawable.nt10p3;
				break;
				
			case  TEAM11P1:
				res = R.drawable.nt11p1;
				break;
			case  TEAM11P2:
				res = R.drawable.nt11p2;
				break;
			case  TEAM11P3:
				res = R.drawable.nt11p3;
				break;
				
			case  TEAM12P1:
				res = R.drawable.nt12p1;
				break;
			case  TEAM12P2:
				res = R.drawable.nt12p2;
				break;
			case  TEAM12P3:
				res = R.drawable.nt12p3;
				break;
				
			case  TEAM13P1:
				res = R.drawable.nt13p1;
				break;
			case  TEAM13P2:
				res = R.drawable.nt13p2;
				break;
			case  TEAM13P3:
				res = R.drawable.nt13p3;
				break;
				
			case  TEAM14P1:
				res = R.drawable.nt14p1;
				break;
			case  TEAM14P2:
				res = R.drawable.nt14p2;
				break;
			case  TEAM14P3:
				res = R.drawable.nt14p3;
				break;
				
			case  TEAM15P1:
				res = R.drawable.nt15p1;
				break;
			case  TEAM15P2:
				res = R.drawable.nt15p2;
				break;
			case  TEAM15P3:
				res = R.drawable.nt15p3;
				break;
				
			case  TEAM16P1:
				res = R.drawable.nt16p1;
				break;
			case  TEAM16P2:
				res = R.drawable.nt16p2;
				break;
			case  TEAM16P3:
				res = R.drawable.nt16p3;
				break;
				
			case  TEAM17P1:
				res = R.drawable.nt17p1;
				break;
			case  TEAM17P2:
				res = R.drawable.nt17p2;
				break;
			case  TEAM17P3:
				res = R.drawable.nt17p3;
				break;
				
			case  TEAM18P1:
				res = R.drawable.nt18p1;
				break;
			case  TEAM18P2:
				res = R.drawable.nt18p2;
				break;
			case  TEAM18P3:
				res = R.drawable.nt18p3;
				break;
				
			case  TEAM19P1:
				res = R.drawable.nt19p1;
				break;
			case  TEAM19P2:
				res = R.drawable.nt19p2;
				break;
			case  TEAM19P3:
				res = R.drawable.nt19p3;
				break;
				
			case  TEAM20P1:
				res = R.drawable.nt20p1;
				break;
			case  TEAM20P2:
				res = R.drawable.nt20p2;
				break;
			case  TEAM20P3:
				res = R.drawable.nt20p3;
				break;

			// Unknown ids give 0 here as well.
			default:
				res = 0;
			}
		}
		else{
			// Uses the same id-to-resource table as getOldDrawableID; id 25 gives t5p2.
			switch(mCountry){
			case  TEAM1P1:
				res = R.drawable.t1p1;
				break;
			case  TEAM1P2:
				res = R.drawable.t1p2;
				break;
			case  TEAM1P3:
				res = R.drawable.t1p3;
				break;
				
			case  TEAM2P1:
				res = R.drawable.t2p1;
				break;
			case  TEAM2P2:
				res = R.drawable.t2p2;
				break;
			case  TEAM2P3:
				res = R.drawable.t2p3;
				break;
				
			case  TEAM3P1:
				res = R.drawable.t3p1;
				break;
			case  TEAM3P2:
				res = R.drawable.t3p2;
				break;
			case  TEAM3P3:
				res = R.drawable.t3p3;
				break;
				
			case  TEAM4P1:
				res = R.drawable.t4p1;
				break;
			case  TEAM4P2:
				res = R.drawable.t4p2;
				break;
			case  TEAM4P3:
				res = R.drawable.t4p3;
				break;
				
			case  TEAM5P1:
				res = R.drawable.t5p1;
				break;
			case  TEAM5P2:
				res = R.drawable.t5p2;
				break;
			case  TEAM5P3:
				res = R.drawable.t5p3;
				break;
				
			case  TEAM6P1:
				res = R.drawable.t6p1;
				break;
			case  TEAM6P2:
				res = R.drawable.t6p2;
				break;
			case  TEAM6P3:
				res = R.drawable.t6p3;
				break;
				
			case  TEAM7P1:
				res = R.drawable.t7p1;
				break;
			case  TEAM7P2:
				res = R.drawable.t7p2;
				break;
			case  TEAM7P3:
				res = R.drawable.t7p3;
				break;
				
			case  TEAM8P1:
				res = R.drawable.t8p1;
				break;
			case  TEAM8P2:
				res = R.drawable.t8p2;
				break;
			case  TEAM8P3:
				res = R.drawable.t8p3;
				break;
				
			case  TEAM9P1:
				res = R.drawable.t9p1;
				break;
			case  TEAM9P2:
				res = R.drawable.t9p2;
				break;
			case  TEAM9P3:
				res = R.drawable.t9p3;
				break;
				
			case  TEAM10P1:
				res = R.drawable.t10p1;
				break;
			case  TEAM10P2:
				res = R.drawable.t10p2;
				break;
			case  TEAM10P3:
				res = R.drawable.t10p3;
				break;
				
			case  TEAM11P1:
				res = R.drawable.t11p1;
				break;
			case  TEAM11P2:
				res = R.drawable.t11p2;
				break;
			case  TEAM11P3:
				res = R.drawable.t11p3;
				break;
				
			case  TEAM12P1:
				res = R.drawable.t12p1;
				break;
			case  TEAM12P2:
				res = R.drawable.t12p2;
				break;
			case  TEAM12P3:
				res = R.drawable.t12p3;
				break;
				
			case  TEAM13P1:
				res = R.drawable.t13p1;
				break;
			case  TEAM13P2:
				res = R.drawable.t13p2;
				break;
			case  TEAM13P3:
				res = R.drawable.t13p3;
				break;
				
			case  TEAM14P1:
				res = R.drawable.t14p1;
				break;
			case  TEAM14P2:
				res = R.drawable.t14p2;
				break;
			case  TEAM14P3:
				res = R.drawable.t14p3;
				break;
				
			case  TEAM15P1:
				res = R.drawable.t15p1;
				break;
			case  TEAM15P2:
				res = R.drawable.t15p2;
				break;
			case  TEAM15P3:
				res = R.drawable.t15p3;
				break;
				
			case  TEAM16P1:
				res = R.drawable.t16p1;
				break;
			case  TEAM16P2:
				res = R.drawable.t16p2;
				break;
			case  TEAM16P3:
				res = R.drawable.t16p3;
				break;
				
			case  TEAM17P1:
				res = R.drawable.t17p1;
				break;
			case  TEAM17P2:
				res = R.drawable.t17p2;
				break;
			case  TEAM17P3:
				res = R.drawable.t17p3;
				break;
				
			case  TEAM18P1:
				res = R.drawable.t18p1;
				break;
			case  TEAM18P2:
				res = R.drawable.t18p2;
				break;
			case  TEAM18P3:
				res = R.drawable.t18p3;
				break;
				
			case  TEAM19P1:
				res = R.drawable.t19p1;
				break;
			case  TEAM19P2:
				res = R.drawable.t19p2;
				break;
			case  TEAM19P3:
				res = R.drawable.t19p3;
				break;
				
			case  TEAM20P1:
				res = R.drawable.t20p1;
				break;
			case  TEAM20P2:
				res = R.drawable.t20p2;
				break;
			case  TEAM20P3:
				res = R.drawable.t20p3;
				break;

			default:
				res = 0;
			}
		}
		
		
		
		return res;
	}
	/**
	 * Returns a file name instead of a resource id, following the same naming as getDrawableID.
	 * For id 47 it returns nt7p3.png when isUseReal is 1 and t7p3.png otherwise. Unlike the
	 * resource lookups it has no default case, so an unknown id returns null.
	 */
	public String getDrawableString(int isUseReal, Context context) {
		String res = null;
		
		// Reads the stored graphics choice into the two fields on every call, so calling this
		// method also updates mIsUsedRealGraphics as a side effect.
		mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Reset first so that, if the read below throws, the field holds 0 and not a value left
		// from an earlier call.
		mIsUsedRealGraphics = 0;
		try{
			// SharedPreferences.getInt throws ClassCastException if the key was stored with a
			// non-int type. The catch below logs that and leaves the field at 0.
			mIsUsedRealGraphics = mPrefs.getInt("is_used_real_graphics", 0);
			// Logs at error level under the tag durum on every successful read, not only on
			// failure.
			Log.e("durum", mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisiliyo");
		}
		catch (Exception e){
			Log.e("durum", mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisilirken hata olustu, hata bu : " + e.toString());
		}
		// The isUseReal argument picks the branch. The preference value read above is kept in the
		// field and does not take part in this choice.
		if(isUseReal == 1){
			
			// No default case: res keeps its initial null for ids outside 1 to 60.
			switch(mCountry){
			
			case  TEAM1P1:
				res = "nt1p1.png";
				break;
			case  TEAM1P2:
				res = "nt1p2.png";
				break;
			case  TEAM1P3:
				res = "nt1p3.png";
				break;
				
			case  TEAM2P1:
				res = "nt2p1.png";
				break;
			case  TEAM2P2:
				res = "nt2p2.png";
				break;
			case  TEAM2P3:
				res = "nt2p3.png";
				break;
				
			case  TEAM3P1:
				res = "nt3p1.png";
				break;
			case  TEAM3P2:
				res = "nt3p2.png";
				break;
			case  TEAM3P3:
				res = "nt3p3.png";
				break;
				
			case  TEAM4P1:
				res = "nt4p1.png";
				break;
			case  TEAM4P2:
				res = "nt4p2.png";
				break;
			case  TEAM4P3:
				res = "nt4p3.png";
				break;
				
			case  TEAM5P1:
				res = "nt5p1.png";
				break;
			case  TEAM5P2:
				res = "nt5p2.png";
				break;
			case  TEAM5P3:
				res = "nt5p3.png";
				break;
				
			case  TEAM6P1:
				res = "nt6p1.png";
				break;
			case  TEAM6P2:
				res = "nt6p2.png";
				break;
			case  TEAM6P3:
				res = "nt6p3.png";
				break;
				
			case  TEAM7P1:
				res = "nt7p1.png";
				break;
			case  TEAM7P2:
				res = "nt7p2.png";
				break;
			case  TEAM7P3:
				res = "nt7p3.png";
				break;
				
			case  TEAM8P1:
				res = "nt8p1.png";
				break;
			case  TEAM8P2:
				res = "nt8p2.png";
				break;
			case  TEAM8P3:
				res = "nt8p3.png";
				break;
				
			case  TEAM9P1:
				res = "nt9p1.png";
				break;
			case  TEAM9P2:
				res = "nt9p2.png";
				break;
			case  TEAM9P3:
				res = "nt9p3.png";
				break;
				
			case  TEAM10P1:
				res = "nt10p1.png";
				break;
			case  TEAM10P2:
				res = "nt10p2.png";
				break;
			case  TEAM10P3:
				res = "nt10p3.png";
				break;
				
			case  TEAM11P1:
				res = "nt11p1.png";
				break;
			case  TEAM11P2:
				res = "nt11p2.png";
				break;
			case  TEAM11P3:
				res = "nt11p3.png";
				break;
				
			case  TEAM12P1:
				res = "nt12p1.png";
				break;
			case  TEAM12P2:
				res = "nt12p2.png";
				break;
			case  TEAM12P3:
				res = "nt12p3.png";
				break;
				
			case  TEAM13P1:
				res = "nt13p1.png";
				break;
			case  TEAM13P2:
				res = "nt13p2.png";
				break;
			case  TEAM13P3:
				res = "nt13p3.png";
				break;
				
			case  TEAM14P1:
				res = "nt14p1.png";
				break;
			case  TEAM14P2:
				res = "nt14p2.png";
				break;
			case  TEAM14P3:
				res = "nt14p3.png";
				break;
				
			case  TEAM15P1:
				res = "nt15p1.png";
				break;
			case  TEAM15P2:
				res = "nt15p2.png";
				break;
			case  TEAM15P3:
				res = "nt15p3.png";
				break;
				
			case  TEAM16P1:
				res = "nt16p1.png";
				break;
			case  TEAM16P2:
				res = "nt16p2.png";
				break;
			case  TEAM16P3:
				res = "nt16p3.png";
				break;
				
			case  TEAM17P1:
				res = "nt17p1.png";
				break;
			case  TEAM17P2:
				res = "nt17p2.png";
				break;
			case  TEAM17P3:
				res = "nt17p3.png";
				break;
				
			case  TEAM18P1:
				res = "nt18p1.png";
				break;
			case  TEAM18P2:
				res = "nt18p2.png";
				break;
			case  TEAM18P3:
				res = "nt18p3.png";
				break;
				
			case  TEAM19P1:
				res = "nt19p1.png";
				break;
			case  TEAM19P2:
				res = "nt19p2.png";
				break;
			case  TEAM19P3:
				res = "nt19p3.png";
				break;
				
			case  TEAM20P1:
				res = "nt20p1.png";
				break;
			case  TEAM20P2:
				res = "nt20p2.png";
				break;
			case  TEAM20P3:
				res = "nt20p3.png";
				break;
			}
		}
		else{
			// Also has no default, so an unknown id returns null from this branch as well.
			switch(mCountry){
			case  TEAM1P1:
				res = "t1p1.png";
				break;
			case  TEAM1P2:
				res = "t1p2.png";
				break;
			case  TEAM1P3:
				res = "t1p3.png";
				break;
				
			case  TEAM2P1:
				res = "t2p1.png";
				break;
			case  TEAM2P2:
				res = "t2p2.png";
				break;
			case  TEAM2P3:
				res = "t2p3.png";
				break;
				
			case  TEAM3P1:
				res = "t3p1.png";
				break;
			case  TEAM3P2:
				res = "t3p2.png";
				break;
			case  TEAM3P3:
				res = "t3p3.png";
				break;
				
			case  TEAM4P1:
				res = "t4p1.png";
				break;
			case  TEAM4P2:
				res = "t4p2.png";
				break;
			case  TEAM4P3:
				res = "t4p3.png";
				break;
				
			case  TEAM5P1:
				res = "t5p1.png";
				break;
			case  TEAM5P2:
				res = "t5p2.png";
				break;
			case  TEAM5P3:
				res = "t5p3.png";
				break;
				
			case  TEAM6P1:
				res = "t6p1.png";
				break;
			case  TEAM6P2:
				res = "t6p2.png";
				break;
			case  TEAM6P3:
				res = "t6p3.png";
				break;
				
			case  TEAM7P1:
				res = "t7p1.png";
				break;
			case  TEAM7P2:
				res = "t7p2.png";
				break;
			case  TEAM7P3:
				res = "t7p3.png";
				break;
				
			case  TEAM8P1:
				res = "t8p1.png";
				break;
			case  TEAM8P2:
				res = "t8p2.png";
				break;
			case  TEAM8P3:
				res = "t8p3.png";
				break;
				
			case  TEAM9P1:
				res = "t9p1.png";
				break;
			case  TEAM9P2:
				res = "t9p2.png";
				break;
			case  TEAM9P3:
				res = "t9p3.png";
				break;
				
			case  TEAM10P1:
				res = "t10p1.png";
				break;
			case  TEAM10P2:
				res = "t10p2.png";
				break;
			case  TEAM10P3:
				res = "t10p3.png";
				break;
				
			case  TEAM11P1:
				res = "t11p1.png";
				break;
			case  TEAM11P2:
				res = "t11p2.png";
				break;
			case  TEAM11P3:
				res = "t11p3.png";
				break;
				
			case  TEAM12P1:
				res = "t12p1.png";
				break;
			case  TEAM12P2:
				res = "t12p2.png";
				break;
			case  TEAM12P3:
				res = "t12p3.png";
				break;
				
			case  TEAM13P1:
				res = "t13p1.png";
				break;
			case  TEAM13P2:
				res = "t13p2.png";
				break;
			case  TEAM13P3:
				res = "t13p3.png";
				break;
				
			case  TEAM14P1:
				res = "t14p1.png";
				break;
			case  TEAM14P2:
				res = "t14p2.png";
				break;
			case  TEAM14P3:
				res = "t14p3.png";
				break;
				
			case  TEAM15P1:
				res = "t15p1.png";
				break;
			case  TEAM15P2:
				res = "t15p2.png";
				break;
			case  TEAM15P3:
				res = "t15p3.png";
				break;
				
			case  TEAM16P1:
				res = "t16p1.png";
				break;
			case  TEAM16P2:
				res = "t16p2.png";
				break;
			case  TEAM16P3:
				res = "t16p3.png";
				break;
				
			case  TEAM17P1:
				res = "t17p1.png";
				break;
			case  TEAM17P2:
				res = "t17p2.png";
				break;
			case  TEAM17P3:
				res = "t17p3.png";
				break;
				
			case  TEAM18P1:
				res = "t18p1.png";
				break;
			case  TEAM18P2:
				res = "t18p2.png";
				break;
			case  TEAM18P3:
				res = "t18p3.png";
				break;
				
			case  TEAM19P1:
				res = "t19p1.png";
				break;
			case  TEAM19P2:
				res = "t19p2.png";
				break;
			case  TEAM19P3:
				res = "t19p3.png";
				break;
				
			case  TEAM20P1:
				res = "t20p1.png";
				break;
			case  TEAM20P2:
				res = "t20p2.png";
				break;
			case  TEAM20P3:
				res = "t20p3.png";
				break;
			}
		}
		
		
		
		return res;
	}
	/**
	 * Returns a flag resource per team. A team's three slot ids fall through to one shared case,
	 * so 5, 25 and 45 all give the same flag. As in getDrawableID, only a parameter value of
	 * exactly 1 selects the nt set, the parameter shadows the field of the same name, and unknown
	 * ids give 0.
	 */
	public int getFlagDrawableID(Context context, int mIsUsedRealGraphics) {
		// Every path replaces this value, because both switches have a default.
		int res = R.drawable.nt1;
		
		if(mIsUsedRealGraphics == 1){
			// Stacked case labels with no statements between them fall through, so all three ids
			// reach the same assignment.
			switch(mCountry) {
			case TEAM1P1:
			case TEAM1P2:
			case TEAM1P3:		
				res = R.drawable.nt1;
				break;

			case TEAM2P1:
			case TEAM2P2:
			case TEAM2P3:
				res = R.drawable.nt2;
				break;
				
			case TEAM3P1:
			case TEAM3P2:
			case TEAM3P3:
				res = R.drawable.nt3;
				break;

			case TEAM4P1:
			case TEAM4P2:
			case TEAM4P3:
				res = R.drawable.nt4;
				break;

			case TEAM5P1:
			case TEAM5P2:
			case TEAM5P3:
				res = R.drawable.nt5;
				break;

			case TEAM6P1:
			case TEAM6P2:
			case TEAM6P3:
				res = R.drawable.nt6;
				break;

			case TEAM7P1:
			case TEAM7P2:
			case TEAM7P3:
				res = R.drawable.nt7;
				break;
				
			case TEAM8P1:
			case TEAM8P2:
			case TEAM8P3:
				res = R.drawable.nt8;
				break;

			case TEAM9P1:
			case TEAM9P2:
			case TEAM9P3:
				res = R.drawable.nt9;
				break;

			case TEAM10P1:
			case TEAM10P2:
			case TEAM10P3:
				res = R.drawable.nt10;
				break;

			case TEAM11P1:
			case TEAM11P2:
			case TEAM11P3:
				res = R.drawable.nt11;
				break;
				
			case TEAM12P1:
			case TEAM12P2:
			case TEAM12P3:
				res = R.drawable.nt12;
				break;

			case TEAM13P1:
			case TEAM13P2:
			case TEAM13P3:		
				res = R.drawable.nt13;
				break;

			case TEAM14P1:
			case TEAM14P2:
			case TEAM14P3:		
				res = R.drawable.nt14;
				break;

			case TEAM15P1:
			case TEAM15P2:
			case TEAM15P3:		
				res = R.drawable.nt15;
				break;

			case TEAM16P1:
			case TEAM16P2:
			case TEAM16P3:		
				res = R.drawable.nt16;
				break;
				
			case TEAM17P1:
			case TEAM17P2:
			case TEAM17P3:
				res = R.drawable.nt17;
				break;

			case TEAM18P1:
			case TEAM18P2:
			case TEAM18P3:
				res = R.drawable.nt18;
				break;

			case TEAM19P1:
			case TEAM19P2:
			case TEAM19P3:
				res = R.drawable.nt19;
				break;

			case TEAM20P1:
			case TEAM20P2:
			case TEAM20P3:
				res = R.drawable.nt20;
				break;

			default:
				res = 0;
			}
		}
		else{
			// Plain set, with the same grouping by team as the branch above; id 42 gives t2.
			switch(mCountry) {
			case TEAM1P1:
			case TEAM1P2:
			case TEAM1P3:		
				res = R.drawable.t1;
				break;

			case TEAM2P1:
			case TEAM2P2:
			case TEAM2P3:
				res = R.drawable.t2;
				break;
				
			case TEAM3P1:
			case TEAM3P2:
			case TEAM3P3:
				res = R.drawable.t3;
				break;

			case TEAM4P1:
			case TEAM4P2:
			case TEAM4P3:
				res = R.drawable.t4;
				break;

			case TEAM5P1:
			case TEAM5P2:
			case TEAM5P3:
				res = R.drawable.t5;
				break;

			case TEAM6P1:
			case TEAM6P2:
			case TEAM6P3:
				res = R.drawable.t6;
				break;

			case TEAM7P1:
			case TEAM7P2:
			case TEAM7P3:
				res = R.drawable.t7;
				break;
				
			case TEAM8P1:
			case TEAM8P2:
			case TEAM8P3:
				res = R.drawable.t8;
				break;

			case TEAM9P1:
			case TEAM9P2:
			case TEAM9P3:
				res = R.drawable.t9;
				break;

			case TEAM10P1:
			case TEAM10P2:
			case TEAM10P3:
				res = R.drawable.t10;
				break;

			case TEAM11P1:
			case TEAM11P2:
			case TEAM11P3:
				res = R.drawable.t11;
				break;
				
			case TEAM12P1:
			case TEAM12P2:
			case TEAM12P3:
				res = R.drawable.t12;
				break;

			case TEAM13P1:
			case TEAM13P2:
			case TEAM13P3:		
				res = R.drawable.t13;
				break;

			case TEAM14P1:
			case TEAM14P2:
			case TEAM14P3:		
				res = R.drawable.t14;
				break;

			case TEAM15P1:
			case TEAM15P2:
			case TEAM15P3:		
				res = R.drawable.t15;
				break;

			case TEAM16P1:
			case TEAM16P2:
			case TEAM16P3:		
				res = R.drawable.t16;
				break;
				
			case TEAM17P1:
			case TEAM17P2:
			case TEAM17P3:
				res = R.drawable.t17;
				break;

			case TEAM18P1:
			case TEAM18P2:
			case TEAM18P3:
				res = R.drawable.t18;
				break;

			case TEAM19P1:
			case TEAM19P2:
			case TEAM19P3:
				res = R.drawable.t19;
				break;

			case TEAM20P1:
			case TEAM20P2:
			case TEAM20P3:
				res = R.drawable.t20;
				break;

			default:
				res = 0;
			}
		}
		
		
		
		
		
		return res;
	}
	/**
	 * File-name counterpart of getFlagDrawableID. Id 25 gives nt5.png when the argument is 1 and
	 * t5.png otherwise. With no default case in either switch, ids outside 1 to 60 return null.
	 */
	public String getFlagDrawableString(int mIsUsedRealGraphics) {
		String res = null;

		if(mIsUsedRealGraphics == 1){
			
			switch(mCountry) {
			case TEAM1P1:
			case TEAM1P2:
			case TEAM1P3:		
				res = "nt1.png";
				break;

			case TEAM2P1:
			case TEAM2P2:
			case TEAM2P3:
				res = "nt2.png";
				break;
				
			case TEAM3P1:
			case TEAM3P2:
			case TEAM3P3:
				res = "nt3.png";
				break;

			case TEAM4P1:
			case TEAM4P2:
			case TEAM4P3:
				res = "nt4.png";
				break;

			case TEAM5P1:
			case TEAM5P2:
			case TEAM5P3:
				res = "nt5.png";
				break;

			case TEAM6P1:
			case TEAM6P2:
			case TEAM6P3:
				res = "nt6.png";
				break;

			case TEAM7P1:
			case TEAM7P2:
			case TEAM7P3:
				res = "nt7.png";
				break;
				
			case TEAM8P1:
			case TEAM8P2:
			case TEAM8P3:
				res = "nt8.png";
				break;

			case TEAM9P1:
			case TEAM9P2:
			case TEAM9P3:
				res = "nt9.png";
				break;

			case TEAM10P1:
			case TEAM10P2:
			case TEAM10P3:
				res = "nt10.png";
				break;

			case TEAM11P1:
			case TEAM11P2:
			case TEAM11P3:
				res = "nt11.png";
				break;
				
			case TEAM12P1:
			case TEAM12P2:
			case TEAM12P3:
				res = "nt12.png";
				break;

			case TEAM13P1:
			case TEAM13P2:
			case TEAM13P3:		
				res = "nt13.png";
				break;

			case TEAM14P1:
			case TEAM14P2:
			case TEAM14P3:		
				res = "nt14.png";
				break;

			case TEAM15P1:
			case TEAM15P2:
			case TEAM15P3:		
				res = "nt15.png";
				break;

			case TEAM16P1:
			case TEAM16P2:
			case TEAM16P3:		
				res = "nt16.png";
				break;
				
			case TEAM17P1:
			case TEAM17P2:
			case TEAM17P3:
				res = "nt17.png";
				break;

			case TEAM18P1:
			case TEAM18P2:
			case TEAM18P3:
				res = "nt18.png";
				break;

			case TEAM19P1:
			case TEAM19P2:
			case TEAM19P3:
				res = "nt19.png";
				break;

			case TEAM20P1:
			case TEAM20P2:
			case TEAM20P3:
				res = "nt20.png";
				break;

			}
		}
		else{
			// Same team grouping as the branch above, giving names such as t20.png for ids 20, 40
			// and 60.
			switch(mCountry) {
			case TEAM1P1:
			case TEAM1P2:
			case TEAM1P3:		
				res = "t1.png";
				break;

			case TEAM2P1:
			case TEAM2P2:
			case TEAM2P3:
				res = "t2.png";
				break;
				
			case TEAM3P1:
			case TEAM3P2:
			case TEAM3P3:
				res = "t3.png";
				break;

			case TEAM4P1:
			case TEAM4P2:
			case TEAM4P3:
				res = "t4.png";
				break;

			case TEAM5P1:
			case TEAM5P2:
			case TEAM5P3:
				res = "t5.png";
				break;

			case TEAM6P1:
			case TEAM6P2:
			case TEAM6P3:
				res = "t6.png";
				break;

			case TEAM7P1:
			case TEAM7P2:
			case TEAM7P3:
				res = "t7.png";
				break;
				
			case TEAM8P1:
			case TEAM8P2:
			case TEAM8P3:
				res = "t8.png";
				break;

			case TEAM9P1:
			case TEAM9P2:
			case TEAM9P3:
				res = "t9.png";
				break;

			case TEAM10P1:
			case TEAM10P2:
			case TEAM10P3:
				res = "t10.png";
				break;

			case TEAM11P1:
			case TEAM11P2:
			case TEAM11P3:
				res = "t11.png";
				break;
				
			case TEAM12P1:
			case TEAM12P2:
			case TEAM12P3:
				res = "t12.png";
				break;

			case TEAM13P1:
			case TEAM13P2:
			case TEAM13P3:		
				res = "t13.png";
				break;

			case TEAM14P1:
			case TEAM14P2:
			case TEAM14P3:		
				res = "t14.png";
				break;

			case TEAM15P1:
			case TEAM15P2:
			case TEAM15P3:		
				res = "t15.png";
				break;

			case TEAM16P1:
			case TEAM16P2:
			case TEAM16P3:		
				res = "t16.png";
				break;
				
			case TEAM17P1:
			case TEAM17P2:
			case TEAM17P3:
				res = "t17.png";
				break;

			case TEAM18P1:
			case TEAM18P2:
			case TEAM18P3:
				res = "t18.png";
				break;

			case TEAM19P1:
			case TEAM19P2:
			case TEAM19P3:
				res = "t19.png";
				break;

			case TEAM20P1:
			case TEAM20P2:
			case TEAM20P3:
				res = "t20.png";
				break;

			}
		}
		
		
		
		return res;
	}
	
	// Plain copy constructor
	public Player(Player copyFrom) {
		// Checks for null up front and throws an unchecked exception with its own message, rather
		// than failing on the first field access. Only the id and skills are copied; the
		// preference fields start as null and 0 in the copy.
		if(copyFrom == null) {
			throw new RuntimeException("You cannot create a Player copy from a null reference");
		}
		mCountry = copyFrom.mCountry;
		mSpeed = copyFrom.mSpeed;
		mJump = copyFrom.mJump;
		mPower = copyFrom.mPower;
	}
	
	@Override
	public String toString() {
		// Writes the id and skills in a fixed order, id first, joined by the delimiter. For
		// example, id 5 with skills 0.5, 0.75 and 1 becomes 5§0.5§0.75§1.0. The String constructor
		// reads exactly this order, so the two must change together.
		String result = "";
		
		result += mCountry;
		result += Player.SERIALIZATION_DELIMITER;
		
		result += mSpeed;
		result += Player.SERIALIZATION_DELIMITER;
		result += mJump;
		result += Player.SERIALIZATION_DELIMITER;
		
		result += mPower;
		
		return result;
	}
	
	/**
	 * Parses the form written by toString. Any failure is caught below and rethrown as a checked
	 * Exception with a single fixed message: a null argument, a wrong token count or a non-numeric
	 * token. Callers therefore cannot tell the causes apart. The parsed values are not
	 * range-checked.
	 */
	public Player(String serializedPlayer) throws Exception {
		try {
			// A limit of -1 keeps trailing empty tokens. 5§0.5§0.75§ splits into four tokens with
			// the last one empty, which then fails to parse. 5§0.5§0.75 splits into three, which
			// the length check rejects.
			String[] tokens = serializedPlayer.split(Player.SERIALIZATION_DELIMITER, -1);
			// Requires exactly four tokens; a string with an extra delimiter gives five or more
			// and is rejected. This exception is itself caught below and replaced by the generic
			// one.
			if(tokens.length != 4) {
				throw new Exception("Player serialization of unknown length");
			}
			// The id comes first, then the skills in the same order that toString writes them.
			mCountry = Integer.parseInt(tokens[0]);
			mSpeed = Float.parseFloat(tokens[1]);
			mJump = Float.parseFloat(tokens[2]);
			mPower = Float.parseFloat(tokens[3]);
		} catch (Exception e) {
			// The original exception is not attached, so its message and stack are lost here.
			throw new Exception("Could not parse Player object");
		}
	}
	
	/**
	 * equals treats ids 20 apart as equal, so this hash must place them in the same bucket. A
	 * change to the grouping in either method needs the same change in the other.
	 */
	@Override
	public int hashCode() {
		// Depends only on the team, as equals() does: 17 * 31 = 527, so ids 7, 27 and 47 all hash
		// to 534.
		return 17 * 31 + mCountry % PLAYERS_TOTAL;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Shortcut for comparing an object with itself.
		if(this == obj) {
			return true;
		}
		
		// instanceof is false for null, so a null argument compares unequal without a separate
		// check.
		if(!(obj instanceof Player)) {
			return false;
		}
		
		// Equality compares ids only, so the skill values are ignored. With the id stride of 20,
		// players of the same team count as equal. For example, ids 5, 25 and 45 are all equal to
		// each other, but 5 and 6 are not.
		int difference = Math.abs(mCountry - ((Player) obj).mCountry);
		// With ids limited to 1 to 60, the largest possible difference is 59, so only 0, 20 and 40
		// can ever match. For example, 19 and 39 differ by 20 and are equal, while 19 and 20
		// differ by 1 and are not.
		if(difference == 0 || difference == PLAYERS_TOTAL || difference == PLAYERS_TOTAL * 2) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors or other special objects.
		return 0;
	}

	/**
	 * Writes the id, then speed, jump and power. The Parcel constructor must read them back in the
	 * same order, because a Parcel has no field names, only positions. The preference fields are
	 * not written.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		
		out.writeInt(mCountry);
		out.writeFloat(mSpeed);
		out.writeFloat(mJump);
		out.writeFloat(mPower);
	}
	
	/**
	 * Private, so parcels are only unpacked through CREATOR. It reads in the order writeToParcel
	 * writes.
	 */
	private Player(Parcel in) {
		mCountry = in.readInt();
		mSpeed = in.readFloat();
		mJump = in.readFloat();
		mPower = in.readFloat();
	}
	
	/**
	 * The framework finds this public static field by name to rebuild Players from a Parcel.
	 * Renaming it or changing its modifiers breaks unparceling.
	 */
	public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
		
		// Lets the framework create typed arrays when a Player array is unparceled.
		@Override
		public Player[] newArray(int size) {
	        return new Player[size];
	    }
		
		@Override
		public Player createFromParcel(Parcel in) {
	        return new Player(in); 
	        }
	};
	
	/**
	 * Portrait lookup that matches the plain branch of getDrawableID, with no graphics choice and
	 * no Context. The starting value is replaced on every path, because the default sets 0; for id
	 * 41 the result is t1p3.
	 */
	public int getOldDrawableID(){
		int res = R.drawable.t13p1;
		
		
		// One exact case per id, as in the other portrait lookups.
		switch(mCountry){
		
		case  TEAM1P1:
			res = R.drawable.t1p1;
			break;
		case  TEAM1P2:
			res = R.drawable.t1p2;
			break;
		case  TEAM1P3:
			res = R.drawable.t1p3;
			break;
			
		case  TEAM2P1:
			res = R.drawable.t2p1;
			break;
		case  TEAM2P2:
			res = R.drawable.t2p2;
			break;
		case  TEAM2P3:
			res = R.drawable.t2p3;
			break;
			
		case  TEAM3P1:
			res = R.drawable.t3p1;
			break;
		case  TEAM3P2:
			res = R.drawable.t3p2;
			break;
		case  TEAM3P3:
			res = R.drawable.t3p3;
			break;
			
		case  TEAM4P1:
			res = R.drawable.t4p1;
			break;
		case  TEAM4P2:
			res = R.drawable.t4p2;
			break;
		case  TEAM4P3:
			res = R.drawable.t4p3;
			break;
			
		case  TEAM5P1:
			res = R.drawable.t5p1;
			break;
		case  TEAM5P2:
			res = R.drawable.t5p2;
			break;
		case  TEAM5P3:
			res = R.drawable.t5p3;
			break;
			
		case  TEAM6P1:
			res = R.drawable.t6p1;
			break;
		case  TEAM6P2:
			res = R.drawable.t6p2;
			break;
		case  TEAM6P3:
			res = R.drawable.t6p3;
			break;
			
		case  TEAM7P1:
			res = R.drawable.t7p1;
			break;
		case  TEAM7P2:
			res = R.drawable.t7p2;
			break;
		case  TEAM7P3:
			res = R.drawable.t7p3;
			break;
			
		case  TEAM8P1:
			res = R.drawable.t8p1;
			break;
		case  TEAM8P2:
			res = R.drawable.t8p2;
			break;
		case  TEAM8P3:
			res = R.drawable.t8p3;
			break;
			
		case  TEAM9P1:
			res = R.drawable.t9p1;
			break;
		case  TEAM9P2:
			res = R.drawable.t9p2;
			break;
		case  TEAM9P3:
			res = R.drawable.t9p3;
			break;
			
		case  TEAM10P1:
			res = R.drawable.t10p1;
			break;
		case  TEAM10P2:
			res = R.drawable.t10p2;
			break;
		case  TEAM10P3:
			res = R.drawable.t10p3;
			break;
			
		case  TEAM11P1:
			res = R.drawable.t11p1;
			break;
		case  TEAM11P2:
			res = R.drawable.t11p2;
			break;
		case  TEAM11P3:
			res = R.drawable.t11p3;
			break;
			
		case  TEAM12P1:
			res = R.drawable.t12p1;
			break;
		case  TEAM12P2:
			res = R.drawable.t12p2;
			break;
		case  TEAM12P3:
			res = R.drawable.t12p3;
			break;
			
		case  TEAM13P1:
			res = R.drawable.t13p1;
			break;
		case  TEAM13P2:
			res = R.drawable.t13p2;
			break;
		case  TEAM13P3:
			res = R.drawable.t13p3;
			break;
			
		case  TEAM14P1:
			res = R.drawable.t14p1;
			break;
		case  TEAM14P2:
			res = R.drawable.t14p2;
			break;
		case  TEAM14P3:
			res = R.drawable.t14p3;
			break;
			
		case  TEAM15P1:
			res = R.drawable.t15p1;
			break;
		case  TEAM15P2:
			res = R.drawable.t15p2;
			break;
		case  TEAM15P3:
			res = R.drawable.t15p3;
			break;
			
		case  TEAM16P1:
			res = R.drawable.t16p1;
			break;
		case  TEAM16P2:
			res = R.drawable.t16p2;
			break;
		case  TEAM16P3:
			res = R.drawable.t16p3;
			break;
			
		case  TEAM17P1:
			res = R.drawable.t17p1;
			break;
		case  TEAM17P2:
			res = R.drawable.t17p2;
			break;
		case  TEAM17P3:
			res = R.drawable.t17p3;
			break;
			
		case  TEAM18P1:
			res = R.drawable.t18p1;
			break;
		case  TEAM18P2:
			res = R.drawable.t18p2;
			break;
		case  TEAM18P3:
			res = R.drawable.t18p3;
			break;
			
		case  TEAM19P1:
			res = R.drawable.t19p1;
			break;
		case  TEAM19P2:
			res = R.drawable.t19p2;
			break;
		case  TEAM19P3:
			res = R.drawable.t19p3;
			break;
			
		case  TEAM20P1:
			res = R.drawable.t20p1;
			break;
		case  TEAM20P2:
			res = R.drawable.t20p2;
			break;
		case  TEAM20P3:
			res = R.drawable.t20p3;
			break;

		default:
			res = 0;
		}
		
		return res;
	}
	/**
	 * Flag counterpart of getOldDrawableID: one plain flag per team, shared by the team's three
	 * slot ids. Unknown ids give 0, so the starting value is replaced on every path.
	 */
	public int getOldFlagDrawableID(){
		int res = R.drawable.t13;

			// Ids 13, 33 and 53 all resolve to t13 here.
			switch(mCountry) {
			
			case TEAM1P1:
			case TEAM1P2:
			case TEAM1P3:		
				res = R.drawable.t1;
				break;

			case TEAM2P1:
			case TEAM2P2:
			case TEAM2P3:
				res = R.drawable.t2;
				break;
				
			case TEAM3P1:
			case TEAM3P2:
			case TEAM3P3:
				res = R.drawable.t3;
				break;

			case TEAM4P1:
			case TEAM4P2:
			case TEAM4P3:
				res = R.drawable.t4;
				break;

			case TEAM5P1:
			case TEAM5P2:
			case TEAM5P3:
				res = R.drawable.t5;
				break;

			case TEAM6P1:
			case TEAM6P2:
			case TEAM6P3:
				res = R.drawable.t6;
				break;

			case TEAM7P1:
			case TEAM7P2:
			case TEAM7P3:
				res = R.drawable.t7;
				break;
				
			case TEAM8P1:
			case TEAM8P2:
			case TEAM8P3:
				res = R.drawable.t8;
				break;

			case TEAM9P1:
			case TEAM9P2:
			case TEAM9P3:
				res = R.drawable.t9;
				break;

			case TEAM10P1:
			case TEAM10P2:
			case TEAM10P3:
				res = R.drawable.t10;
				break;

			case TEAM11P1:
			case TEAM11P2:
			case TEAM11P3:
				res = R.drawable.t11;
				break;
				
			case TEAM12P1:
			case TEAM12P2:
			case TEAM12P3:
				res = R.drawable.t12;
				break;

			case TEAM13P1:
			case TEAM13P2:
			case TEAM13P3:		
				res = R.drawable.t13;
				break;

			case TEAM14P1:
			case TEAM14P2:
			case TEAM14P3:		
				res = R.drawable.t14;
				break;

			case TEAM15P1:
			case TEAM15P2:
			case TEAM15P3:		
				res = R.drawable.t15;
				break;

			case TEAM16P1:
			case TEAM16P2:
			case TEAM16P3:		
				res = R.drawable.t16;
				break;
				
			case TEAM17P1:
			case TEAM17P2:
			case TEAM17P3:
				res = R.drawable.t17;
				break;

			case TEAM18P1:
			case TEAM18P2:
			case TEAM18P3:
				res = R.drawable.t18;
				break;

			case TEAM19P1:
			case TEAM19P2:
			case TEAM19P3:
				res = R.drawable.t19;
				break;

			case TEAM20P1:
			case TEAM20P2:
			case TEAM20P3:
				res = R.drawable.t20;
				break;

			default:
				res = 0;
			}
			return res;
	}
	
	/**
	 * Returns a three-letter code per team, shared by the team's three slots, without using
	 * resources or a Context. Any id outside 1 to 60 gets the fallback code COM, so unlike the
	 * file-name lookups this method never returns null.
	 */
	public String getShortName() {
		String res;

		// Ids 8, 28 and 48 fall through to the same case and so return the same code.
		switch (mCountry) {
			case TEAM1P1:
			case TEAM1P2:
			case TEAM1P3:		
				res = "ARS";
				break;

			case TEAM2P1:
			case TEAM2P2:
			case TEAM2P3:
				res = "BOU";
				break;
				
			case TEAM3P1:
			case TEAM3P2:
			case TEAM3P3:
				res = "BUR";
				break;

			case TEAM4P1:
			case TEAM4P2:
			case TEAM4P3:
				res = "CHE";
				break;

			case TEAM5P1:
			case TEAM5P2:
			case TEAM5P3:
				res = "CRY";
				break;

			case TEAM6P1:
			case TEAM6P2:
			case TEAM6P3:
				res = "EVE";
				break;

			case TEAM7P1:
			case TEAM7P2:
			case TEAM7P3:
				res = "HUL";
				break;
				
			case TEAM8P1:
			case TEAM8P2:
			case TEAM8P3:
				res = "LEI";
				break;

			case TEAM9P1:
			case TEAM9P2:
			case TEAM9P3:
				res = "LIV";
				break;

			case TEAM10P1:
			case TEAM10P2:
			case TEAM10P3:
				res = "MCI";
				break;

			case TEAM11P1:
			case TEAM11P2:
			case TEAM11P3:
				res = "MUN";
				break;
				
			case TEAM12P1:
			case TEAM12P2:
			case TEAM12P3:
				res = "MID";
				break;

			case TEAM13P1:
			case TEAM13P2:
			case TEAM13P3:		
				res = "SOU";
				break;

			case TEAM14P1:
			case TEAM14P2:
			case TEAM14P3:		
				res = "STK";
				break;

			case TEAM15P1:
			case TEAM15P2:
			case TEAM15P3:		
				res = "SUN";
				break;

			case TEAM16P1:
			case TEAM16P2:
			case TEAM16P3:		
				res = "SWA";
				break;
				
			case TEAM17P1:
			case TEAM17P2:
			case TEAM17P3:
				res = "TOT";
				break;

			case TEAM18P1:
			case TEAM18P2:
			case TEAM18P3:
				res = "WAT";
				break;

			case TEAM19P1:
			case TEAM19P2:
			case TEAM19P3:
				res = "WBA";
				break;

			case TEAM20P1:
			case TEAM20P2:
			case TEAM20P3:
				res = "WHU";
				break;

			// The fallback also covers 0 and negative ids.
			default:
				res = "COM";
			}
		return res;
	}
}
