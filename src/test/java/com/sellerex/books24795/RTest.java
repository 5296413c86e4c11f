/*
 * Checks that each of R's eight nested classes holds int ids sharing one upper-16-bit prefix, with
 * no id repeated across classes.
 */
package com.sellerex.books24795;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsShareTheirTypePrefixAndAreUnique() throws Exception {
    Set<Integer> seen = new HashSet<>();
    assertEquals(8, R.class.getClasses().length);
    for (Class<?> type : R.class.getClasses()) {
      // The unsigned shift keeps only the upper 16 bits, so 0x00050002 gives a prefix of 5.
      int prefix = type.getFields()[0].getInt(null) >>> 16;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, prefix, id >>> 16);
        // Set.add returns false on a repeat, and seen spans all classes.
        assertTrue("duplicate id " + name, seen.add(id));
      }
    }
  }
}
