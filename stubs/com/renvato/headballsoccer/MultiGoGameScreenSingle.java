package com.renvato.headballsoccer;

/**
 * Stand-in for the engine-driven online match screen, whose scene is not in this code: it only
 * shows the line-up it was handed, with the room and opponent ids, as GameScreenSingle does.
 */
public class MultiGoGameScreenSingle extends GameScreenSingle {
}
