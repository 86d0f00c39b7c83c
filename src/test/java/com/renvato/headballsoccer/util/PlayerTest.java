/*
 * Checks Player, starting with its id scheme, where team t's player n has id t + 20 × (n − 1). It
 * covers the names and drawables looked up from that id for both image sets, the § string form and
 * the Parcel round trip. It also covers parsing errors, equality by team, and the bounds on the
 * three stats.
 */
package com.renvato.headballsoccer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Parcel;

import com.renvato.headballsoccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	private final Context context = RuntimeEnvironment.getApplication();

	// Team 7's third player by the id scheme, with its name, images, flag and short name
	@Test
	public void playerModel() throws Exception {
		Player player = new Player(Player.TEAM7P3, 0.9f, 0.9f, 0.9f);
		// TEAM7P3 is 7 + 2 × 20 = 47.
		assertEquals(47, player.getCountry());
		assertEquals("HUL 3", player.getLongName(context));
		// Style 0 picks the t images, 1 the nt images.
		assertEquals(R.drawable.t7p3, player.getDrawableID(context, 0));
		assertEquals(R.drawable.nt7p3, player.getDrawableID(context, 1));
		assertEquals(R.drawable.nt7, player.getFlagDrawableID(context, 1));
		assertEquals("HUL", player.getShortName());
		// The fields are id, speed, jump and power, joined by §.
		assertEquals("47§0.9§0.9§0.9", player.toString());
		assertEquals(player.toString(), new Player(player.toString()).toString());

		Parcel parcel = Parcel.obtain();
		player.writeToParcel(parcel, 0);
		// Rewinds the parcel so CREATOR reads from the start.
		parcel.setDataPosition(0);
		assertEquals(player.toString(), Player.CREATOR.createFromParcel(parcel).toString());
	}

	// Every id of the scheme finds its own team's and player's name, pictures and flags
	@Test
	public void tablesFollowTheIdScheme() {
		for (int team = 1; team <= 20; team++) {
			for (int number = 1; number <= 3; number++) {
				// E.g. team 3, number 2 gives 3 + 20 = 23, named t3p2.
				Player player = new Player(team + Player.PLAYERS_TOTAL * (number - 1), 0.4f, 0.4f, 0.4f);
				String name = "t" + team + "p" + number;
				assertEquals(name, drawable(name), player.getDrawableID(context, 0));
				assertEquals(name, drawable("n" + name), player.getDrawableID(context, 1));
				// The old lookups match the t set.
				assertEquals(name, drawable(name), player.getOldDrawableID());
				assertEquals(name, "n" + name + ".png", player.getDrawableString(1, context));
				assertEquals(name, drawable("t" + team), player.getFlagDrawableID(context, 0));
				assertEquals(name, drawable("t" + team), player.getOldFlagDrawableID());
				assertEquals(name, "nt" + team + ".png", player.getFlagDrawableString(1));
				assertTrue(name, player.getLongName(context).startsWith(player.getShortName()));
			}
		}
		// 61 is past the last id, 60, so lookups give 0 and the short name falls back to COM.
		Player unknown = new Player(61, 0.4f, 0.4f, 0.4f);
		assertEquals(0, unknown.getLongNameID());
		assertEquals(0, unknown.getDrawableID(context, 1));
		assertEquals("COM", unknown.getShortName());
	}

	private int drawable(String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	// Only the four delimited fields parse back
	@Test
	public void malformedStringsAreRejected() {
		// A trailing empty field, too few or too many fields, a non-number id and null all fail
		// with the same message.
		for (String serialized : new String[] {"1§0.5§0.5§", "1§0.5§0.5", "1§0.5§0.5§0.5§0.5", "x§0.5§0.5§0.5", null}) {
			try {
				new Player(serialized);
				fail(serialized);
			} catch (Exception e) {
				assertEquals("Could not parse Player object", e.getMessage());
			}
		}
	}

	// Players of one team are equal whatever their number and stats
	@Test
	public void equalsByTeam() {
		Player team5 = new Player(5, 0.4f, 0.4f, 0.4f);
		assertEquals(team5, new Player(25, 0.6f, 0.6f, 0.6f));
		assertEquals(team5, new Player(45, 0.9f, 0.9f, 0.9f));
		assertNotEquals(team5, new Player(6, 0.4f, 0.4f, 0.4f));
		assertFalse(team5.equals(null));
		// Equal players hash alike, so a set keeps only one of the two.
		assertEquals(1, new HashSet<Player>(Arrays.asList(team5, new Player(25, 0.6f, 0.6f, 0.6f))).size());
		assertFalse(team5.equals(Integer.valueOf(team5.hashCode())));
	}

	// Setters reject values outside [0, 1]; increases clamp to it
	@Test
	public void statsAreCheckedAndClamped() {
		Player player = new Player(1, 0.8f, 0.5f, 0.2f);
		// 1.01 and −0.01 are each just outside [0, 1], so every setter throws and leaves the value
		// as it was.
		for (float value : new float[] {1.01f, -0.01f}) {
			try {
				player.setSpeed(value);
				fail("speed " + value);
			} catch (RuntimeException expected) {
			}
			try {
				player.setJump(value);
				fail("jump " + value);
			} catch (RuntimeException expected) {
			}
			try {
				player.setPower(value);
				fail("power " + value);
			} catch (RuntimeException expected) {
			}
		}
		assertEquals(0.8f, player.getSpeed(), 0.001f);
		// 0.8 + 0.5 clamps to 1, 0.5 − 2 clamps to 0, and 0.2 + 0.1 gives 0.3.
		player.increaseSpeed(0.5f);
		player.increaseJump(-2f);
		player.increasePower(0.1f);
		assertEquals(1f, player.getSpeed(), 0.001f);
		assertEquals(0f, player.getJump(), 0.001f);
		assertEquals(0.3f, player.getPower(), 0.001f);
		// At speed 1 the speed factor is 1.4.
		assertEquals(1.4f, player.getSpeedFactor(), 0.001f);
	}
}
