/*
 * Raises IdCardDetector's blur threshold in three stepped levels as tick is called repeatedly.
 */
package cn.welvarex.util;

import cn.welvarex.ocr.idcard.IdCardDetector;

public class WaveSequencer {

  private int stepCount = 5;
  private int step = 0;
  private double firstLevel;
  private double secondLevel;
  private double thirdLevel;
  
  /**
   * Levels come from the threshold at construction: a base of 2.0 with changeStep 0.5 gives 2.5,
   * 3.0 and 3.5.
   */
  public WaveSequencer(int stepCount, float changeStep) {
    this.stepCount = stepCount;
    this.firstLevel = IdCardDetector.getBlurThreshold() + changeStep;
    this.secondLevel = IdCardDetector.getBlurThreshold() + 2 * changeStep;
    this.thirdLevel = IdCardDetector.getBlurThreshold() + 3 * changeStep;
  }
  
  public void tick() {
    // With stepCount 5, ticks 0–4 keep the threshold, 5–9 use level one, 10–14 level two, and all
    // later ticks level three.
    if (step < stepCount) {
      IdCardDetector.setBlurThreshold(IdCardDetector.getBlurThreshold());
    } else if (step < stepCount * 2) {
    	IdCardDetector.setBlurThreshold(firstLevel);
    } else if (step < stepCount * 3) {
    	IdCardDetector.setBlurThreshold(secondLevel);
    } else {
    	IdCardDetector.setBlurThreshold(thirdLevel);
    }
    
    step++;
  }
}
