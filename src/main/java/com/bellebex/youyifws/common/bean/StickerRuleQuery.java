/*
 * Holds limits and counts for an application, all as ints, plus a message string. Because they are
 * primitives, every count reads 0 until set, so a missing value and a real zero look alike.
 * Nothing here checks that applyMin is at most applyMax, or that a request fits the remaining
 * quantity. For example, with min 1, max 10 and surplus 3, a request of 5 is inside the range but
 * exceeds the surplus, and only a caller can catch that.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

public class StickerRuleQuery implements Serializable {

    private int applyMax;

    private int applyMin;

    /**
     * This is an int, not a boolean, and callers decide which values allow an application.
     */
    private int canApply;


    private int daySurplusQuantity;



    /**
     * The field and accessor names use the spelling Qunatity, so anything that maps JSON keys or
     * properties by name must use exactly that spelling.
     */
    private int passQunatity;

    private int passQunatityTotal;



    private String message;

    public int getApplyMax() {
        return applyMax;
    }

    public void setApplyMax(int applyMax) {
        this.applyMax = applyMax;
    }

    public int getApplyMin() {
        return applyMin;
    }

    public void setApplyMin(int applyMin) {
        this.applyMin = applyMin;
    }

    public int getDaySurplusQuantity() {
        return daySurplusQuantity;
    }

    public void setDaySurplusQuantity(int daySurplusQuantity) {
        this.daySurplusQuantity = daySurplusQuantity;
    }

    public int getPassQunatity() {
        return passQunatity;
    }

    public void setPassQunatity(int passQunatity) {
        this.passQunatity = passQunatity;
    }

    public int getPassQunatityTotal() {
        return passQunatityTotal;
    }

    public void setPassQunatityTotal(int passQunatityTotal) {
        this.passQunatityTotal = passQunatityTotal;
    }

    public int getCanApply() {
        return canApply;
    }

    public void setCanApply(int canApply) {
        this.canApply = canApply;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
