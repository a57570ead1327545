/*
 * Checks whether a phone string matches a numeric pattern anchored only at its start.
 */
package com.bellebex.youyifws.common.toolutil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {

    private static Pattern phonePattern;
    private static Matcher phoneMatcher;

    public static boolean isValidPhone(String phone){
        // The pattern needs a leading 1, then one or more digits from 2 to 9, then nine digits.
        // With no end anchor, find also accepts trailing text: "13812345678" and "138123456789x"
        // both return true.
        String pattern = "^[1][2-9]+\\d{9}";
        phonePattern = Pattern.compile(pattern);
        phoneMatcher = phonePattern.matcher(phone);
        return phoneMatcher.find();
    }

}
