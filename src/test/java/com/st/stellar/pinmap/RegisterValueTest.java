package com.st.stellar.pinmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.st.stellar.pinmap.helpers.PinCfgHelper;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinSetting;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.xtext.resource.XtextResource;
import org.junit.Test;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;

/**
 * The register value rules of the header: bit fields, the MSCR_IO value of each direction and the MSCR_MUX details,
 * on variants of the example (SIUL2.spirit: MSCR_IO and MSCR_MUX reset to 0; fields SSS bits 0-3, IBE bit 19,
 * ODC bits 16-18, OERC bits 28-29; bit numbers from the most significant bit: 31 - bit).
 */
public class RegisterValueTest {
  /**
   * Calling ExampleFiles first runs its static setup, so the helper comes from the configured
   * language.
   */
  private static final PinCfgHelper HELPER = ExampleFiles.get(PinCfgHelper.class);

  /** A copy of example/ whose Demo.pincfg holds the given modules. */
  private static File settings(final String modules) throws Exception {
    // No outputFolder line: only the name, the board and the given modules.
    return ExampleFiles.copy("PinSettings Demo\nboard \"Eval.board\"\n" + modules + "\n");
  }

  private static List<PinSetting> pins(final File settings) {
    final XtextResource resource = ExampleFiles.load(settings);
    // Checked first, so a parse or link error shows its messages rather than a later cast failure.
    assertTrue(resource.getErrors().toString(), resource.getErrors().isEmpty());
    return HELPER.getConfiguredPins(((PinConfiguration) resource.getContents().get(0)).getPinSetting());
  }

  private static List<PinSetting> pins(final String modules) throws Exception {
    return pins(settings(modules));
  }

  private static FieldType field(final PinSetting pin, final String name) {
    // get() throws when the register has no field of that name.
    return HELPER.siulFunction(pin).getAlt().getRef().getField().stream()
        .filter(f -> f.getName().equals(name)).findFirst().get();
  }

  @Test
  public void bitFieldValue() throws Exception {
    final PinSetting pin = pins("SIUL2 { inout SIUL2_GPIO -> PA0 as GPIO; }").get(0);
    final FieldType sss = field(pin, "SSS");
    final FieldType ibe = field(pin, "IBE");
    final FieldType odc = field(pin, "ODC");
    final FieldType oerc = field(pin, "OERC");
    // Bits count from the most significant bit. SSS bits 0-3 give 31-3 to 31-0, "28:31". A single
    // bit gives one number: IBE 19 gives "12".
    assertEquals("28:31", PinCfgHelper.bits(sss));
    assertEquals("12", PinCfgHelper.bits(ibe));
    // Arguments below: value text, current register value, then MSB bit positions. OERC:
    // 0xFFFFFFFF with bits 28-29 cleared is 0xCFFFFFFF, and | 0x20000000 gives 0xEFFFFFFF.
    assertEquals("2:3", PinCfgHelper.bits(oerc));
    // OERC strong (0x2): bits 28-29 cleared, then 0x2 << 28
    assertEquals(0xEFFFFFFFL, HELPER.getBitFieldValue(oerc, "0x2", 0xFFFFFFFFL, 2, 3));
    // ODC (bits 16-18, 13:15 from the MSB) by enumerated name: push_pull is 0x2, << 16
    assertEquals(0x00020000L, HELPER.getBitFieldValue(odc, "\"push_pull\"", 0, 13, 15));
    // SSS has no enumerated values: the value itself in bits 0-3
    assertEquals(0x00280005L, HELPER.getBitFieldValue(sss, "0x5", 0x00280000L, 28, 31));
    // IBE, one bit: bit 19 cleared by IBE_0, whose value 0x0 may be written 0
    assertEquals(0xFFF7FFFFL, HELPER.getBitFieldValue(ibe, "0", 0xFFFFFFFFL, 12));
    // an unknown enumerated value (OERC has 0x0-0x3) clears the whole value
    assertEquals(0L, HELPER.getBitFieldValue(oerc, "0x7", 0xFFFFFFFFL, 2, 3));
    // out of range (bits 0-31) or from after to: error, 0
    assertEquals(0L, HELPER.getBitFieldValue(oerc, "0x2", 0xFFFFFFFFL, 2, 32));
    assertEquals(0L, HELPER.getBitFieldValue(oerc, "0x2", 0xFFFFFFFFL, 3, 2));
    assertEquals(0L, HELPER.getBitFieldValue(ibe, "0x1", 0xFFFFFFFFL, 32));
  }

  @Test
  public void ioValueOfEachDirection() throws Exception {
    // SIUL2_GPIO on PA0: MSCR_IO[0] sss 0 input 0x00080000 output 0x00200000 inout 0x00280000; pi: the reset value
    final String[][] cases = {{"in", "0x00080000"}, {"out", "0x00200000"}, {"inout", "0x00280000"},
        {"pi", "0x00000000"}};
    // Each case loads a fresh copy, so no direction sees another's files.
    for (final String[] c : cases) {
      final PinSetting pin = pins("SIUL2 { " + c[0] + " SIUL2_GPIO -> PA0 as GPIO; }").get(0);
      assertEquals(c[0], c[1], HELPER.toIOHex(pin.getConfig()));
    }
    // LIN0_TX without a register falls back to PA0's SIUL2_GPIO: its output value and SSS 0 (not LIN0_TX's sss 1)
    final File file = settings("LINFlexD_0 { out LIN0_TX -> PA0 as LIN_TX; }");
    // The pin map is edited in the copy only. If the replace misses, LIN0_TX's own sss 1 gives
    // 0x00200001 and the assert fails.
    final Path pinmap = file.toPath().resolveSibling("SR6P7.pinmap");
    Files.writeString(pinmap, Files.readString(pinmap)
        .replace("out LIN0_TX MSCR_IO[0] sss 1 output 0x00200000;", "out LIN0_TX;"));
    final PinSetting tx = pins(file).get(0);
    assertEquals("0x00200000", HELPER.toIOHex(tx.getConfig()));
  }

  @Test
  public void muxDetails() throws Exception {
    final List<PinSetting> pins = pins("LINFlexD_0 { in LIN0_RX -> PA1 as LIN_RX MUX INV = 0x1; }\n"
        + "SIUL2 { inout SIUL2_GPIO -> PA0 as GPIO; }");
    // LIN0_RX on PA1 is MSCR_MUX[512] sss 2; INV is bit 16: 0x2 | 0x10000 = 65538, written in decimal
    assertEquals("512: 65538", HELPER.getMUXDetails(pins.get(0)));
    // SIUL2_GPIO on PA0 is MSCR_IO[0], below the MSCR_MUX indexes (from 512): no input mux
    assertEquals("", HELPER.getMUXDetails(pins.get(1)));
  }
}
