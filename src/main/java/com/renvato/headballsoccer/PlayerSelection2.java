/*
 * Reuses every page of MultiPlayerSelection2 and changes one thing: the result's firstOrSecond is
 * the inherited fOrSecond field.
 */
package com.renvato.headballsoccer;

/**
 * The player picker of the Career* screens: the pages of MultiPlayerSelection2, but the result
 * hands back the firstOrSecond it was given, so CareerScreen2 knows which pick came back.
 */
public class PlayerSelection2 extends MultiPlayerSelection2 {

	@Override
	protected String getResultFirstOrSecond() {
		return fOrSecond;
	}
}
