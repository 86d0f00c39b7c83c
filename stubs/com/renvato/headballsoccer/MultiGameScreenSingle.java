package com.renvato.headballsoccer;

/**
 * Stand-in for the engine-driven tournament match screen, whose scene is not in this code: it
 * only shows the line-up it was handed, as GameScreenSingle does.
 */
public class MultiGameScreenSingle extends GameScreenSingle {
}
