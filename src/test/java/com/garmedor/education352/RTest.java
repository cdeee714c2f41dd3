/*
 * Reflects over R's nested classes, asserting each static int id has top byte 0x7f, a type byte
 * shared within its class but distinct across classes, and no repeats.
 */
package com.garmedor.education352;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsOfOneTypePerClassAndUnique() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        int idType = (id >>> 16) & 0xff;
        assertEquals(name, 0x7f, id >>> 24);
        if (typeByte == null) {
          typeByte = idType;
          // The first field fixes its class's type byte; add fails if another class took it.
          assertTrue("type byte repeats at " + name, typeBytes.add(typeByte));
        }
        assertEquals(name, typeByte.intValue(), idType);
        assertTrue(name + " repeats", seen.add(id));
      }
    }
    // Pins one id exactly, so any shift in id assignment fails.
    assertEquals(2131427356, R.layout.activity_main);
  }
}
