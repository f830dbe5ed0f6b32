package com.st.stellar.pinmap.helpers;

import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

public class Converter {
  public static Converter instance = new Converter();

  /**
   * The value of bit field bitFieldName within the register value registerHexValue ("0x..."),
   * written as field values are written in .pincfg files ("0x...").
   */
  public String adapt(final RegisterType register, final String bitFieldName, final String registerHexValue) {
    final FieldType field = IterableExtensions.findFirst(register.getField(), (FieldType it) -> bitFieldName.equals(it.getName()));
    final long registerValue = Long.parseLong(registerHexValue.substring(2), 16);
    final long mask = (1L << field.getBitWidth().getValue().intValue()) - 1;
    return "0x" + Long.toHexString((registerValue >> field.getBitOffset().intValue()) & mask);
  }
}
