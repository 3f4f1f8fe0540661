/*
 * Holds two age ranges as plain ints, a minimum and a maximum for men and another pair for women.
 * The constructor sets all four, each setter changes one alone, and nothing here compares a
 * minimum with its maximum.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.event;

public class AgeSelected {
    private int minMan = 16;
    private int maxMan = 60;
    private int minWoman = 16;
    private int maxWoman = 60;

    /**
     * Arguments go in this order: men's minimum, men's maximum, women's minimum, women's maximum.
     * All four are int, so a swapped order still compiles.
     */
    public AgeSelected(int minMan, int maxMan, int minWoman, int maxWoman) {
        this.minMan = minMan;
        this.maxMan = maxMan;
        this.minWoman = minWoman;
        this.maxWoman = maxWoman;
    }

    public float getMinMan() {
        return minMan;
    }

    public void setMinMan(int minMan) {
        this.minMan = minMan;
    }

    public int getMaxMan() {
        return maxMan;
    }

    public void setMaxMan(int maxMan) {
        this.maxMan = maxMan;
    }

    public int getMinWoman() {
        return minWoman;
    }

    public void setMinWoman(int minWoman) {
        this.minWoman = minWoman;
    }

    public int getMaxWoman() {
        return maxWoman;
    }

    public void setMaxWoman(int maxWoman) {
        this.maxWoman = maxWoman;
    }
}
