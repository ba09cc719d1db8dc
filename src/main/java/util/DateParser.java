package util;

/**
 * 日历日期字符串解析
 */
public class DateParser {

    /**
     * Splits a calendar date such as "2024.03.05" or "2024.3" on its dots.
     *
     * @return the numbers in order (year, month, day), or null when the text is not such a date
     */
    public static int[] strToArray(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                result[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return result;
    }
}
