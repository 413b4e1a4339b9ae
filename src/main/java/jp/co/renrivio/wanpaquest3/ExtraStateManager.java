/*
 * Serializable holder for seven on/off flags and two config numbers. isExtraPostscriptKanoFlg
 * reports whether all seven flags are set.
 */
package jp.co.renrivio.wanpaquest3;

import java.io.Serializable;

public class ExtraStateManager implements Serializable {
	private static final long serialVersionUID = 6255752248513019027L;
	
	private boolean[] extraShowMovieKanoFlg;
	
	/**
	 * SoundManager skips all playback when this is 1. The default is 0.
	 */
	private int configSound;
	private int configLanguage;
	
	
	public ExtraStateManager() {
		extraShowMovieKanoFlg = new boolean[7];
		
		for (int ii = 0; ii < 7; ii++) {
			extraShowMovieKanoFlg[ii] = false;
		}
		
		configSound = 0;
		configLanguage = 0;
	}
	
	public boolean isExtraPostscriptKanoFlg() {
		// Starts true and stops at the first false flag. For example, flags 0 to 5 true and 6
		// false give false. It reads seven entries, so an array passed to the whole-array setter
		// needs at least that many.
		boolean result = true;
		
		for (int ii = 0; ii < 7; ii++) {
			if (extraShowMovieKanoFlg[ii] == false) {
				result = false;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Returns the live array, so writes through it change this object.
	 */
	public boolean[] getExtraShowMovieKanoFlg() {
		return extraShowMovieKanoFlg;
	}

	public boolean getExtraShowMovieKanoFlg(int index) {
		return extraShowMovieKanoFlg[index];
	}
	
	public void setExtraShowMovieKanoFlg(boolean[] extraShowMovieKanoFlg) {
		this.extraShowMovieKanoFlg = extraShowMovieKanoFlg;
	}
	
	public void setExtraShowMovieKanoFlg(int index,boolean extraShowMovieKanoFlg) {
		
		this.extraShowMovieKanoFlg[index] = extraShowMovieKanoFlg;
	}
	public int getConfigSound() {
		return configSound;
	}

	public void setConfigSound(int configSound) {
		this.configSound = configSound;
	}

	public int getConfigLanguage() {
		return configLanguage;
	}

	public void setConfigLanguage(int configLanguage) {
		this.configLanguage = configLanguage;
	}
}
