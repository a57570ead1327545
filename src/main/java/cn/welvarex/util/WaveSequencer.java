package cn.welvarex.util;

import cn.welvarex.ocr.idcard.IdCardDetector;

/**
 * Raises the detector level in three equal increments, each held for stepCount ticks, then stays
 * at the top level.
 */
public class WaveSequencer {

  private int stepCount = 5;
  private int step = 0;
  private double firstLevel;
  private double secondLevel;
  private double thirdLevel;
  
  /**
   * With changeStep 0.5 and a base level of 1.0, the levels become 1.5, 2.0 and 2.5.
   */
  public WaveSequencer(int stepCount, float changeStep) {
    this.stepCount = stepCount;
    this.firstLevel = IdCardDetector.getBaseLevel() + changeStep;
    this.secondLevel = IdCardDetector.getBaseLevel() + 2 * changeStep;
    this.thirdLevel = IdCardDetector.getBaseLevel() + 3 * changeStep;
  }
  
  public void tick() {
    // The first stepCount ticks re-apply the base level, read fresh on each tick.
    if (step < stepCount) {
      IdCardDetector.applyLevel(IdCardDetector.getBaseLevel());
    } else if (step < stepCount * 2) {
    	IdCardDetector.applyLevel(firstLevel);
    } else if (step < stepCount * 3) {
    	IdCardDetector.applyLevel(secondLevel);
    } else {
    	IdCardDetector.applyLevel(thirdLevel);
    }
    
    step++;
  }
}
