/*
 * Turns PinCfg model objects into a serialization sequence by dispatching on each object's
 * classifier ID to a per-type method. Most types are passed to the generic sequencer, which works
 * out the element order from the grammar and the context. FieldInstance and PinProperties are fed
 * explicitly through a SequenceFeeder in the order their constraint gives. Where a required value
 * is transient, or the object is not a PinCfg type, a diagnostic goes to the error acceptor, but
 * only when one is set.
 */
package com.st.stellar.pinmap.serializer;

import com.google.inject.Inject;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.IOFields;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.MUXFields;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.services.PinCfgGrammarAccess;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService.ValueTransient;

@SuppressWarnings("restriction")
public class PinCfgSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	@Inject
	private PinCfgGrammarAccess grammarAccess;
	
	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		EPackage epackage = semanticObject.eClass().getEPackage();
		context.getParserRule();
		context.getAssignedAction();
		context.getEnabledBooleanParameters();
		// Only objects from the PinCfg package are dispatched; an object from any other package
		// skips the switch and falls through to the diagnostic below.
		if (epackage == PinCfgPackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			// Each case returns at once, so the diagnostic is reached only for an ID with no case;
			// for example, ID 2 casts to Board and goes to sequence_Board.
			case 2:
				sequence_Board(context, (Board) semanticObject); 
				return; 
			case 10:
				sequence_FieldInstance(context, (FieldInstance) semanticObject); 
				return; 
			case 7:
				sequence_IOFields(context, (IOFields) semanticObject); 
				return; 
			case 4:
				sequence_IncludeBoard(context, (IncludeBoard) semanticObject); 
				return; 
			case 3:
				sequence_Include(context, (Include) semanticObject); 
				return; 
			case 8:
				sequence_MUXFields(context, (MUXFields) semanticObject); 
				return; 
			case 5:
				sequence_Module(context, (com.st.stellar.pinmap.pinCfg.Module) semanticObject); 
				return; 
			case 0:
				sequence_PinConfiguration(context, (PinConfiguration) semanticObject); 
				return; 
			case 9:
				sequence_PinProperties(context, (PinProperties) semanticObject); 
				return; 
			case 6:
				sequence_PinSetting(context, (PinSetting) semanticObject); 
				return; 
			case 1:
				sequence_PinSettings(context, (PinSettings) semanticObject); 
				return; 
			}
		// With no error acceptor set, an unmatched object produces no output and no report.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	protected void sequence_Board(ISerializationContext context, Board semanticObject) {
		// The generic sequencer derives the element order from the grammar and the context, so no
		// feature checks are done here.
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     (attr=[FieldType|QualifiedName] value=FieldValue)
	 */
	protected void sequence_FieldInstance(ISerializationContext context, FieldInstance semanticObject) {
		// Transient checks run only when an error acceptor exists. A transient attr or value is
		// reported as missing, but feeding still goes ahead.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, PinCfgPackage.Literals.FIELD_INSTANCE__ATTR) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, PinCfgPackage.Literals.FIELD_INSTANCE__ATTR));
			if (transientValues.isValueTransient(semanticObject, PinCfgPackage.Literals.FIELD_INSTANCE__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, PinCfgPackage.Literals.FIELD_INSTANCE__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// eGet with resolve false passes the reference without resolving a proxy, and the feeder
		// writes it through the QualifiedName rule call.
		feeder.accept(grammarAccess.getFieldInstanceAccess().getAttrFieldTypeQualifiedNameParserRuleCall_0_0_1(), semanticObject.eGet(PinCfgPackage.Literals.FIELD_INSTANCE__ATTR, false));
		feeder.accept(grammarAccess.getFieldInstanceAccess().getValueFieldValueParserRuleCall_2_0(), semanticObject.getValue());
		// finish closes the sequence, so it must come after both accept calls; attr is fed before
		// value to match the constraint.
		feeder.finish();
	}
	
	
	protected void sequence_IOFields(ISerializationContext context, IOFields semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_IncludeBoard(ISerializationContext context, IncludeBoard semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Include(ISerializationContext context, Include semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_MUXFields(ISerializationContext context, MUXFields semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Module(ISerializationContext context, com.st.stellar.pinmap.pinCfg.Module semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_PinConfiguration(ISerializationContext context, PinConfiguration semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     (direction=Direction alt=[Function|QualifiedName])
	 */
	protected void sequence_PinProperties(ISerializationContext context, PinProperties semanticObject) {
		// Same pattern as FieldInstance: each required feature that is transient is reported as
		// missing before feeding.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, PinCfgPackage.Literals.PIN_PROPERTIES__DIRECTION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, PinCfgPackage.Literals.PIN_PROPERTIES__DIRECTION));
			if (transientValues.isValueTransient(semanticObject, PinCfgPackage.Literals.PIN_PROPERTIES__ALT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, PinCfgPackage.Literals.PIN_PROPERTIES__ALT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getPinPropertiesAccess().getDirectionDirectionEnumRuleCall_0_0(), semanticObject.getDirection());
		// The alt cross-reference is passed unresolved, as attr is in FieldInstance; direction is
		// fed before it, in constraint order.
		feeder.accept(grammarAccess.getPinPropertiesAccess().getAltFunctionQualifiedNameParserRuleCall_1_0_1(), semanticObject.eGet(PinCfgPackage.Literals.PIN_PROPERTIES__ALT, false));
		feeder.finish();
	}
	
	
	protected void sequence_PinSetting(ISerializationContext context, PinSetting semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_PinSettings(ISerializationContext context, PinSettings semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
}
