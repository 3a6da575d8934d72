/*
 * Sorts city rows for the sidebar-indexed list: first by section letter, then by the full pinyin
 * of the name from the shared CharacterParser.
 */
package com.bradetro.basic.pages.index.sidebar;

import com.bradetro.basic.pages.index.entity.CityEntity;

import java.util.Comparator;

/**
 * Orders cities by their section letter, with "#" after Z, then by spelling.
 */
public class PinyinComparatorCity implements Comparator<CityEntity> {
    private final CharacterParser parser = CharacterParser.getInstance();

    @Override
    public int compare(CityEntity o1, CityEntity o2) {
        String l1 = o1.getSortLetters(), l2 = o2.getSortLetters();
        if (!l1.equals(l2)) {
            // Plain compareTo would put "#" (code 35) before "A" (65), so it is special-cased to
            // sort last.
            if ("#".equals(l1)) return 1;
            if ("#".equals(l2)) return -1;
            return l1.compareTo(l2);
        }
        return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
    }
}
