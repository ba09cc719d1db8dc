/*
 * Pairs one webcam id with a list of usable ability names.
 */
package com.v4.nhe.ads.cas.model;

import java.util.List;

public class MealAbility {
    public List<String> canUseAbilities;
    public String webcamId;
}
