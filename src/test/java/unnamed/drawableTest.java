/*
 * Loads every declared field of drawable, checks its modifiers and type, then sorts the fields by
 * value and walks neighbouring pairs. Each pair must have names in rising order, and any jump in
 * value larger than one is recorded as a gap, which is compared with a fixed list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;

/**
 * Reads every field of drawable through reflection and checks the rules its comments state: each
 * is a public static final int, ordered by value the names are alphabetical, and the values rise by
 * one except for the three gaps the comments give.
 */
public class drawableTest {
    @Test
    public void idsFollowTheRulesTheCommentsState() {
        List<Field> fields = new ArrayList<>();
        for (Field field : drawable.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(field.getName(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class);
            fields.add(field);
        }
        assertEquals(108, fields.size());
        // Sorting by value first means the name check below also proves that name order matches
        // value order.
        fields.sort(Comparator.comparingInt(field -> value(field)));

        List<String> gaps = new ArrayList<>();
        for (int i = 1; i < fields.size(); i++) {
            Field previous = fields.get(i - 1);
            Field current = fields.get(i);
            assertTrue(previous.getName() + " before " + current.getName(),
                    previous.getName().compareTo(current.getName()) < 0);
            // For example, values 5 and 6 give 0 skipped, 5 and 18 give 12, and equal values give
            // -1.
            int skipped = value(current) - value(previous) - 1;
            assertTrue(current.getName() + " repeats the value before it", skipped >= 0);
            if (skipped > 0) {
                gaps.add(skipped + " after " + previous.getName());
            }
        }
        // List equality is order sensitive, so the gaps must appear in rising value order.
        assertEquals(List.of("12 after abc_vector_test", "170 after btn_radio_on_to_off_mtrl_animation",
                "19 after notify_panel_notification_icon_bg"), gaps);
    }

    private static int value(Field field) {
        try {
            // The null receiver works only because every field was asserted static above.
            return field.getInt(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
