/*
 * Loads Demo.pincfg with one SIUL2 pin appended. It fills that pin's IO fields from its register
 * value, then saves the changed model to memory through the serializer. It then reloads the saved
 * text in a fresh copy of the example and compares both models pin by pin, as text descriptions.
 */
package com.st.stellar.pinmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.st.stellar.pinmap.helpers.PinCfgHelper;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.Module;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinSetting;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtext.resource.SaveOptions;
import org.eclipse.xtext.resource.XtextResource;
import org.junit.Test;

/**
 * Adds the field instances of a pin with PinCfgHelper.createRegInstances (a SIUL2_GPIO pin added to the example, whose
 * register value sets a field), saves the resource through the serializer and checks that the saved text loads back to
 * the same pins and values.
 */
public class SaveTest {
  @Test
  public void changedModelSavesAndLoadsBack() throws Exception {
    String example = Files.readString(Path.of("example/Demo.pincfg"));
    // The appended pin sets only OERC; createRegInstances must add the other fields.
    XtextResource resource =
        ExampleFiles.load(example + "SIUL2 {\n\tinout SIUL2_GPIO -> PA1 as GPIO IO OERC = 0x2;\n}\n");
    // pins lists pins in module order, so the example's two LINFlexD_0 pins come first and the
    // appended GPIO pin is index 2.
    PinSetting gpio = pins(resource).get(2);
    // The OERC written in the text keeps its value 0x2 and stays first; the fields taken from the
    // register value follow it.
    ExampleFiles.get(PinCfgHelper.class).createRegInstances(gpio.getConfig());
    // inout value 0x00280000 of SIUL2_GPIO sets IBE, its sss is 0
    assertEquals("[OERC=0x2, SSS=0x0, SMC=0x0, PUS=0x0, PUE=0x0, IFE=0x0, ODC=0x0, IBE=0x1]",
        fields(gpio.getIoFields().getReg()).toString());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Saving to a stream runs the serializer without touching any file in the copied folder.
    resource.save(out, SaveOptions.defaultOptions().toOptionsMap());
    String text = out.toString(StandardCharsets.UTF_8);
    // The saved text is loaded as Demo.pincfg in a new copy of example/, so its board reference
    // resolves as before.
    XtextResource reloaded = ExampleFiles.load(text);
    assertTrue(text + reloaded.getErrors(), reloaded.getErrors().isEmpty());
    // The two models live in different resource sets, so they are compared through their
    // descriptions, not as objects.
    assertEquals(describe(pins(resource)), describe(pins(reloaded)));
  }

  private static List<PinSetting> pins(final XtextResource resource) {
    List<PinSetting> result = new ArrayList<>();
    for (Module module : ((PinConfiguration) resource.getContents().get(0)).getPinSetting().getModules()) {
      result.addAll(module.getPins());
    }
    return result;
  }

  private static List<String> fields(final List<FieldInstance> instances) {
    List<String> result = new ArrayList<>();
    for (FieldInstance f : instances) {
      result.add(f.getAttr().getName() + "=" + f.getValue());
    }
    return result;
  }

  /**
   * One line per pin, covering its name, pad, function, direction and both field lists. "-" marks
   * a missing IO or MUX block, so a missing block differs from an empty one.
   */
  private static List<String> describe(final List<PinSetting> pins) {
    List<String> result = new ArrayList<>();
    for (PinSetting pin : pins) {
      result.add(pin.getName() + " " + pin.getPad().getName() + " " + pin.getConfig().getAlt().getName() + " "
          + pin.getConfig().getDirection()
          + " IO" + (pin.getIoFields() == null ? "-" : fields(pin.getIoFields().getReg()))
          + " MUX" + (pin.getMuxFields() == null ? "-" : fields(pin.getMuxFields().getReg())));
    }
    return result;
  }
}
