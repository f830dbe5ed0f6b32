/*
 * Locates the PinCfg grammar through an injected GrammarProvider and exposes each of its rules,
 * and each element inside those rules, as typed Xtext grammar objects. The constructor resolves
 * the grammar first, then builds one nested finder per parser or enum rule; each finder looks its
 * rule up by qualified name and walks eContents() by fixed indices to cache keywords, assignments,
 * rule calls and cross-references. The top-level getters return those cached finders or their
 * rules. Terminal rules come from the shared TerminalsGrammarAccess, except HEX_VALUE, which this
 * grammar defines itself. All lookups run once, during construction, so later calls only read
 * final fields.
 */
package com.st.stellar.pinmap.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;

import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.CrossReference;
import org.eclipse.xtext.EnumLiteralDeclaration;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.UnorderedGroup;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * Guice keeps one instance per injector, so the grammar tree is walked once and every caller in
 * that injector receives the same cached element objects.
 */
@Singleton
public class PinCfgGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	
	/**
	 * A configuration is one of two choices: the first alternative assigns a PinSettings call to
	 * pinSetting, the second assigns a Board call to board.
	 */
	public class PinConfigurationElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The rule is found by its fully qualified name in the outer object's grammar, so the
		 * outer constructor must set that grammar before creating this finder; if the lookup
		 * returns null, the body lookup on the next line throws NullPointerException.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.PinConfiguration");
		/**
		 * Index 0 of a rule's contents is its type reference and index 1 its body; the cast fixes
		 * the expected body kind, so reshaping this rule's body (for example into a Group) throws
		 * ClassCastException when the access object is built.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Child 0 of the alternatives; each assignment's own child 0 is the rule call that
		 * produces the assigned value.
		 */
		private final Assignment cPinSettingAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final RuleCall cPinSettingPinSettingsParserRuleCall_0_0 = (RuleCall)cPinSettingAssignment_0.eContents().get(0);
		private final Assignment cBoardAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final RuleCall cBoardBoardParserRuleCall_1_0 = (RuleCall)cBoardAssignment_1.eContents().get(0);
		
		/**
		 * This and every accessor below return a field filled at construction; none of them reads
		 * the grammar again.
		 */
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public Assignment getPinSettingAssignment_0() { return cPinSettingAssignment_0; }

		public RuleCall getPinSettingPinSettingsParserRuleCall_0_0() { return cPinSettingPinSettingsParserRuleCall_0_0; }

		public Assignment getBoardAssignment_1() { return cBoardAssignment_1; }

		public RuleCall getBoardBoardParserRuleCall_1_0() { return cBoardBoardParserRuleCall_1_0; }
	}

	/**
	 * The body is a group of five parts in order: a leading keyword, the name (QualifiedName),
	 * includedBoard (IncludeBoard), a nested group carrying outputFolder, and modules (Module).
	 */
	public class PinSettingsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.PinSettings");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cPinSettingsKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameQualifiedNameParserRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Assignment cIncludedBoardAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cIncludedBoardIncludeBoardParserRuleCall_2_0 = (RuleCall)cIncludedBoardAssignment_2.eContents().get(0);
		/**
		 * The numeric suffixes trace the path through the element tree: _3 is child 3 of the body
		 * group, and the fields below extend that path one index per level.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		private final Keyword cOutputFolderKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		private final Assignment cOutputFolderAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		/**
		 * Worked path for _3_1_0: body group child 3 is the nested group, its child 1 is the
		 * outputFolder assignment, and that assignment's child 0 is this STRING terminal call.
		 */
		private final RuleCall cOutputFolderSTRINGTerminalRuleCall_3_1_0 = (RuleCall)cOutputFolderAssignment_3_1.eContents().get(0);
		/**
		 * Child 4 of the body, after the nested group; the count of children read here (0 through
		 * 4) has to match the rule's body exactly or the casts fail.
		 */
		private final Assignment cModulesAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cModulesModuleParserRuleCall_4_0 = (RuleCall)cModulesAssignment_4.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getPinSettingsKeyword_0() { return cPinSettingsKeyword_0; }

		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		public RuleCall getNameQualifiedNameParserRuleCall_1_0() { return cNameQualifiedNameParserRuleCall_1_0; }

		public Assignment getIncludedBoardAssignment_2() { return cIncludedBoardAssignment_2; }

		public RuleCall getIncludedBoardIncludeBoardParserRuleCall_2_0() { return cIncludedBoardIncludeBoardParserRuleCall_2_0; }

		public Group getGroup_3() { return cGroup_3; }

		public Keyword getOutputFolderKeyword_3_0() { return cOutputFolderKeyword_3_0; }

		public Assignment getOutputFolderAssignment_3_1() { return cOutputFolderAssignment_3_1; }

		public RuleCall getOutputFolderSTRINGTerminalRuleCall_3_1_0() { return cOutputFolderSTRINGTerminalRuleCall_3_1_0; }

		public Assignment getModulesAssignment_4() { return cModulesAssignment_4; }

		public RuleCall getModulesModuleParserRuleCall_4_0() { return cModulesModuleParserRuleCall_4_0; }
	}

	/**
	 * The body is a group of six parts: a keyword, the name, includes (Include), a second keyword,
	 * a package reference, and modules (Module).
	 */
	public class BoardElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.Board");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cHardwareBoardKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameQualifiedNameParserRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Assignment cIncludesAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cIncludesIncludeParserRuleCall_2_0 = (RuleCall)cIncludesAssignment_2.eContents().get(0);
		/**
		 * A bare keyword sitting between the includes assignment and the package assignment, at
		 * body index 3.
		 */
		private final Keyword cPackageKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cPackageAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * The package assignment holds a cross-reference, so it links to an existing Package
		 * object by name instead of parsing a new one.
		 */
		private final CrossReference cPackagePackageCrossReference_4_0 = (CrossReference)cPackageAssignment_4.eContents().get(0);
		/**
		 * A CrossReference's contents list the target type first and the rule that parses the
		 * reference text second, so index 1 is the QualifiedName call whose text is resolved to a
		 * Package.
		 */
		private final RuleCall cPackagePackageQualifiedNameParserRuleCall_4_0_1 = (RuleCall)cPackagePackageCrossReference_4_0.eContents().get(1);
		private final Assignment cModulesAssignment_5 = (Assignment)cGroup.eContents().get(5);
		private final RuleCall cModulesModuleParserRuleCall_5_0 = (RuleCall)cModulesAssignment_5.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getHardwareBoardKeyword_0() { return cHardwareBoardKeyword_0; }

		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		public RuleCall getNameQualifiedNameParserRuleCall_1_0() { return cNameQualifiedNameParserRuleCall_1_0; }

		public Assignment getIncludesAssignment_2() { return cIncludesAssignment_2; }

		public RuleCall getIncludesIncludeParserRuleCall_2_0() { return cIncludesIncludeParserRuleCall_2_0; }

		public Keyword getPackageKeyword_3() { return cPackageKeyword_3; }

		public Assignment getPackageAssignment_4() { return cPackageAssignment_4; }

		public CrossReference getPackagePackageCrossReference_4_0() { return cPackagePackageCrossReference_4_0; }

		public RuleCall getPackagePackageQualifiedNameParserRuleCall_4_0_1() { return cPackagePackageQualifiedNameParserRuleCall_4_0_1; }

		public Assignment getModulesAssignment_5() { return cModulesAssignment_5; }

		public RuleCall getModulesModuleParserRuleCall_5_0() { return cModulesModuleParserRuleCall_5_0; }
	}

	/**
	 * The body is an ID terminal call followed by a nested group of a keyword and a second ID
	 * call.
	 */
	public class QualifiedNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.QualifiedName");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cIDTerminalRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		/**
		 * Path _1 within the body; its children are the keyword at _1_0 and the ID call at _1_1.
		 */
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cFullStopKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final RuleCall cIDTerminalRuleCall_1_1 = (RuleCall)cGroup_1.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getIDTerminalRuleCall_0() { return cIDTerminalRuleCall_0; }

		public Group getGroup_1() { return cGroup_1; }

		public Keyword getFullStopKeyword_1_0() { return cFullStopKeyword_1_0; }

		public RuleCall getIDTerminalRuleCall_1_1() { return cIDTerminalRuleCall_1_1; }
	}

	/**
	 * The body is a group of a keyword, importURI read from a STRING, and a nested group holding
	 * the version parts; IncludeBoardElements has the same shape and differs in the rule it looks
	 * up.
	 */
	public class IncludeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.Include");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cIncludeKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cImportURIAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cImportURISTRINGTerminalRuleCall_1_0 = (RuleCall)cImportURIAssignment_1.eContents().get(0);
		private final Group cGroup_2 = (Group)cGroup.eContents().get(2);
		/**
		 * Unlike the other assignments here, this one wraps a keyword rather than a rule call, so
		 * what it records comes from that keyword alone.
		 */
		private final Assignment cIsSetVersionAssignment_2_0 = (Assignment)cGroup_2.eContents().get(0);
		private final Keyword cIsSetVersionVersionKeyword_2_0_0 = (Keyword)cIsSetVersionAssignment_2_0.eContents().get(0);
		/**
		 * Child 1 of the nested group: the version value, read from a STRING terminal.
		 */
		private final Assignment cVersionAssignment_2_1 = (Assignment)cGroup_2.eContents().get(1);
		private final RuleCall cVersionSTRINGTerminalRuleCall_2_1_0 = (RuleCall)cVersionAssignment_2_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getIncludeKeyword_0() { return cIncludeKeyword_0; }

		public Assignment getImportURIAssignment_1() { return cImportURIAssignment_1; }

		public RuleCall getImportURISTRINGTerminalRuleCall_1_0() { return cImportURISTRINGTerminalRuleCall_1_0; }

		public Group getGroup_2() { return cGroup_2; }

		public Assignment getIsSetVersionAssignment_2_0() { return cIsSetVersionAssignment_2_0; }

		public Keyword getIsSetVersionVersionKeyword_2_0_0() { return cIsSetVersionVersionKeyword_2_0_0; }

		public Assignment getVersionAssignment_2_1() { return cVersionAssignment_2_1; }

		public RuleCall getVersionSTRINGTerminalRuleCall_2_1_0() { return cVersionSTRINGTerminalRuleCall_2_1_0; }
	}

	/**
	 * Same element layout as IncludeElements, index for index, but bound to the IncludeBoard rule;
	 * the two finders share no objects because each walks its own rule.
	 */
	public class IncludeBoardElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.IncludeBoard");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cBoardKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cImportURIAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cImportURISTRINGTerminalRuleCall_1_0 = (RuleCall)cImportURIAssignment_1.eContents().get(0);
		private final Group cGroup_2 = (Group)cGroup.eContents().get(2);
		private final Assignment cIsSetVersionAssignment_2_0 = (Assignment)cGroup_2.eContents().get(0);
		private final Keyword cIsSetVersionVersionKeyword_2_0_0 = (Keyword)cIsSetVersionAssignment_2_0.eContents().get(0);
		private final Assignment cVersionAssignment_2_1 = (Assignment)cGroup_2.eContents().get(1);
		private final RuleCall cVersionSTRINGTerminalRuleCall_2_1_0 = (RuleCall)cVersionAssignment_2_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getBoardKeyword_0() { return cBoardKeyword_0; }

		public Assignment getImportURIAssignment_1() { return cImportURIAssignment_1; }

		public RuleCall getImportURISTRINGTerminalRuleCall_1_0() { return cImportURISTRINGTerminalRuleCall_1_0; }

		public Group getGroup_2() { return cGroup_2; }

		public Assignment getIsSetVersionAssignment_2_0() { return cIsSetVersionAssignment_2_0; }

		public Keyword getIsSetVersionVersionKeyword_2_0_0() { return cIsSetVersionVersionKeyword_2_0_0; }

		public Assignment getVersionAssignment_2_1() { return cVersionAssignment_2_1; }

		public RuleCall getVersionSTRINGTerminalRuleCall_2_1_0() { return cVersionSTRINGTerminalRuleCall_2_1_0; }
	}

	/**
	 * The body is a call to QualifiedName followed by one keyword; no assignment appears, so the
	 * rule yields text and sets no feature.
	 */
	public class QualifiedNameWithWildcardElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.QualifiedNameWithWildcard");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cQualifiedNameParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Keyword cFullStopAsteriskKeyword_1 = (Keyword)cGroup.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getQualifiedNameParserRuleCall_0() { return cQualifiedNameParserRuleCall_0; }

		public Keyword getFullStopAsteriskKeyword_1() { return cFullStopAsteriskKeyword_1; }
	}

	/**
	 * The body is a group of five: the name as a cross-reference to Peripheral, a comment STRING,
	 * an opening keyword, pins (PinSetting), and a closing keyword.
	 */
	public class ModuleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.Module");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cNameAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * The name assignment resolves to an existing Peripheral instead of holding plain text, so
		 * a module's name must match a peripheral visible to linking.
		 */
		private final CrossReference cNamePeripheralCrossReference_0_0 = (CrossReference)cNameAssignment_0.eContents().get(0);
		/**
		 * Index 1 of the cross-reference is the QualifiedName call that parses the reference text;
		 * index 0 is the Peripheral type.
		 */
		private final RuleCall cNamePeripheralQualifiedNameParserRuleCall_0_0_1 = (RuleCall)cNamePeripheralCrossReference_0_0.eContents().get(1);
		private final Assignment cCommentAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cCommentSTRINGTerminalRuleCall_1_0 = (RuleCall)cCommentAssignment_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cPinsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cPinsPinSettingParserRuleCall_3_0 = (RuleCall)cPinsAssignment_3.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getNameAssignment_0() { return cNameAssignment_0; }

		public CrossReference getNamePeripheralCrossReference_0_0() { return cNamePeripheralCrossReference_0_0; }

		public RuleCall getNamePeripheralQualifiedNameParserRuleCall_0_0_1() { return cNamePeripheralQualifiedNameParserRuleCall_0_0_1; }

		public Assignment getCommentAssignment_1() { return cCommentAssignment_1; }

		public RuleCall getCommentSTRINGTerminalRuleCall_1_0() { return cCommentSTRINGTerminalRuleCall_1_0; }

		public Keyword getLeftCurlyBracketKeyword_2() { return cLeftCurlyBracketKeyword_2; }

		public Assignment getPinsAssignment_3() { return cPinsAssignment_3; }

		public RuleCall getPinsPinSettingParserRuleCall_3_0() { return cPinsPinSettingParserRuleCall_3_0; }

		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * The body is a group of seven: config (PinProperties), a keyword, pad as a cross-reference to
	 * Configuration, a keyword, the name as an ID, an unordered group, and a closing keyword.
	 */
	public class PinSettingElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.PinSetting");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cConfigAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cConfigPinPropertiesParserRuleCall_0_0 = (RuleCall)cConfigAssignment_0.eContents().get(0);
		private final Keyword cHyphenMinusGreaterThanSignKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cPadAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Pad links to an existing Configuration object, parsed as a QualifiedName at index 1 of
		 * this cross-reference.
		 */
		private final CrossReference cPadConfigurationCrossReference_2_0 = (CrossReference)cPadAssignment_2.eContents().get(0);
		private final RuleCall cPadConfigurationQualifiedNameParserRuleCall_2_0_1 = (RuleCall)cPadConfigurationCrossReference_2_0.eContents().get(1);
		private final Keyword cAsKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cNameAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cNameIDTerminalRuleCall_4_0 = (RuleCall)cNameAssignment_4.eContents().get(0);
		/**
		 * An UnorderedGroup lets its three members appear in any order in the text: the
		 * latched-state group, ioFields and muxFields.
		 */
		private final UnorderedGroup cUnorderedGroup_5 = (UnorderedGroup)cGroup.eContents().get(5);
		/**
		 * Member 0 of the unordered group is itself a group of two assignments: a keyword-only one
		 * and the latchedState enum call.
		 */
		private final Group cGroup_5_0 = (Group)cUnorderedGroup_5.eContents().get(0);
		private final Assignment cIsSetLatchedStateAssignment_5_0_0 = (Assignment)cGroup_5_0.eContents().get(0);
		private final Keyword cIsSetLatchedStateLatchedStateKeyword_5_0_0_0 = (Keyword)cIsSetLatchedStateAssignment_5_0_0.eContents().get(0);
		private final Assignment cLatchedStateAssignment_5_0_1 = (Assignment)cGroup_5_0.eContents().get(1);
		/**
		 * Worked path for _5_0_1_0: body child 5 is the unordered group, its child 0 the nested
		 * group, that group's child 1 the latchedState assignment, and its child 0 this
		 * LatchedState enum call.
		 */
		private final RuleCall cLatchedStateLatchedStateEnumRuleCall_5_0_1_0 = (RuleCall)cLatchedStateAssignment_5_0_1.eContents().get(0);
		/**
		 * Member 1 of the unordered group; its child 0 calls the IOFields rule.
		 */
		private final Assignment cIoFieldsAssignment_5_1 = (Assignment)cUnorderedGroup_5.eContents().get(1);
		private final RuleCall cIoFieldsIOFieldsParserRuleCall_5_1_0 = (RuleCall)cIoFieldsAssignment_5_1.eContents().get(0);
		private final Assignment cMuxFieldsAssignment_5_2 = (Assignment)cUnorderedGroup_5.eContents().get(2);
		private final RuleCall cMuxFieldsMUXFieldsParserRuleCall_5_2_0 = (RuleCall)cMuxFieldsAssignment_5_2.eContents().get(0);
		private final Keyword cSemicolonKeyword_6 = (Keyword)cGroup.eContents().get(6);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getConfigAssignment_0() { return cConfigAssignment_0; }

		public RuleCall getConfigPinPropertiesParserRuleCall_0_0() { return cConfigPinPropertiesParserRuleCall_0_0; }

		public Keyword getHyphenMinusGreaterThanSignKeyword_1() { return cHyphenMinusGreaterThanSignKeyword_1; }

		public Assignment getPadAssignment_2() { return cPadAssignment_2; }

		public CrossReference getPadConfigurationCrossReference_2_0() { return cPadConfigurationCrossReference_2_0; }

		public RuleCall getPadConfigurationQualifiedNameParserRuleCall_2_0_1() { return cPadConfigurationQualifiedNameParserRuleCall_2_0_1; }

		public Keyword getAsKeyword_3() { return cAsKeyword_3; }

		public Assignment getNameAssignment_4() { return cNameAssignment_4; }

		public RuleCall getNameIDTerminalRuleCall_4_0() { return cNameIDTerminalRuleCall_4_0; }

		public UnorderedGroup getUnorderedGroup_5() { return cUnorderedGroup_5; }

		public Group getGroup_5_0() { return cGroup_5_0; }

		public Assignment getIsSetLatchedStateAssignment_5_0_0() { return cIsSetLatchedStateAssignment_5_0_0; }

		public Keyword getIsSetLatchedStateLatchedStateKeyword_5_0_0_0() { return cIsSetLatchedStateLatchedStateKeyword_5_0_0_0; }

		public Assignment getLatchedStateAssignment_5_0_1() { return cLatchedStateAssignment_5_0_1; }

		public RuleCall getLatchedStateLatchedStateEnumRuleCall_5_0_1_0() { return cLatchedStateLatchedStateEnumRuleCall_5_0_1_0; }

		public Assignment getIoFieldsAssignment_5_1() { return cIoFieldsAssignment_5_1; }

		public RuleCall getIoFieldsIOFieldsParserRuleCall_5_1_0() { return cIoFieldsIOFieldsParserRuleCall_5_1_0; }

		public Assignment getMuxFieldsAssignment_5_2() { return cMuxFieldsAssignment_5_2; }

		public RuleCall getMuxFieldsMUXFieldsParserRuleCall_5_2_0() { return cMuxFieldsMUXFieldsParserRuleCall_5_2_0; }

		public Keyword getSemicolonKeyword_6() { return cSemicolonKeyword_6; }
	}

	/**
	 * The body is a keyword, a first reg assignment calling FieldInstance, and a nested group of a
	 * keyword and a second reg assignment, so both assignments write to the same feature;
	 * MUXFieldsElements repeats this layout.
	 */
	public class IOFieldsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.IOFields");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cIOKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cRegAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cRegFieldInstanceParserRuleCall_1_0 = (RuleCall)cRegAssignment_1.eContents().get(0);
		/**
		 * The nested group at _2 pairs a separator keyword with the second FieldInstance call at
		 * _2_1_0.
		 */
		private final Group cGroup_2 = (Group)cGroup.eContents().get(2);
		private final Keyword cCommaKeyword_2_0 = (Keyword)cGroup_2.eContents().get(0);
		private final Assignment cRegAssignment_2_1 = (Assignment)cGroup_2.eContents().get(1);
		private final RuleCall cRegFieldInstanceParserRuleCall_2_1_0 = (RuleCall)cRegAssignment_2_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getIOKeyword_0() { return cIOKeyword_0; }

		public Assignment getRegAssignment_1() { return cRegAssignment_1; }

		public RuleCall getRegFieldInstanceParserRuleCall_1_0() { return cRegFieldInstanceParserRuleCall_1_0; }

		public Group getGroup_2() { return cGroup_2; }

		public Keyword getCommaKeyword_2_0() { return cCommaKeyword_2_0; }

		public Assignment getRegAssignment_2_1() { return cRegAssignment_2_1; }

		public RuleCall getRegFieldInstanceParserRuleCall_2_1_0() { return cRegFieldInstanceParserRuleCall_2_1_0; }
	}

	/**
	 * Same layout as IOFieldsElements, element for element, but bound to the MUXFields rule and
	 * its leading keyword.
	 */
	public class MUXFieldsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.MUXFields");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cMUXKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cRegAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cRegFieldInstanceParserRuleCall_1_0 = (RuleCall)cRegAssignment_1.eContents().get(0);
		private final Group cGroup_2 = (Group)cGroup.eContents().get(2);
		private final Keyword cCommaKeyword_2_0 = (Keyword)cGroup_2.eContents().get(0);
		private final Assignment cRegAssignment_2_1 = (Assignment)cGroup_2.eContents().get(1);
		private final RuleCall cRegFieldInstanceParserRuleCall_2_1_0 = (RuleCall)cRegAssignment_2_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getMUXKeyword_0() { return cMUXKeyword_0; }

		public Assignment getRegAssignment_1() { return cRegAssignment_1; }

		public RuleCall getRegFieldInstanceParserRuleCall_1_0() { return cRegFieldInstanceParserRuleCall_1_0; }

		public Group getGroup_2() { return cGroup_2; }

		public Keyword getCommaKeyword_2_0() { return cCommaKeyword_2_0; }

		public Assignment getRegAssignment_2_1() { return cRegAssignment_2_1; }

		public RuleCall getRegFieldInstanceParserRuleCall_2_1_0() { return cRegFieldInstanceParserRuleCall_2_1_0; }
	}

	/**
	 * The body is a group of two assignments: direction from the Direction enum rule and alt as a
	 * cross-reference to Function.
	 */
	public class PinPropertiesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.PinProperties");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cDirectionAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cDirectionDirectionEnumRuleCall_0_0 = (RuleCall)cDirectionAssignment_0.eContents().get(0);
		private final Assignment cAltAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Alt links to an existing Function object; index 1 of this cross-reference is the
		 * QualifiedName call that reads its text.
		 */
		private final CrossReference cAltFunctionCrossReference_1_0 = (CrossReference)cAltAssignment_1.eContents().get(0);
		private final RuleCall cAltFunctionQualifiedNameParserRuleCall_1_0_1 = (RuleCall)cAltFunctionCrossReference_1_0.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getDirectionAssignment_0() { return cDirectionAssignment_0; }

		public RuleCall getDirectionDirectionEnumRuleCall_0_0() { return cDirectionDirectionEnumRuleCall_0_0; }

		public Assignment getAltAssignment_1() { return cAltAssignment_1; }

		public CrossReference getAltFunctionCrossReference_1_0() { return cAltFunctionCrossReference_1_0; }

		public RuleCall getAltFunctionQualifiedNameParserRuleCall_1_0_1() { return cAltFunctionQualifiedNameParserRuleCall_1_0_1; }
	}

	/**
	 * The body is a group of three: attr as a cross-reference to FieldType, a keyword, and value
	 * from the FieldValue rule.
	 */
	public class FieldInstanceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.FieldInstance");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cAttrAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final CrossReference cAttrFieldTypeCrossReference_0_0 = (CrossReference)cAttrAssignment_0.eContents().get(0);
		private final RuleCall cAttrFieldTypeQualifiedNameParserRuleCall_0_0_1 = (RuleCall)cAttrFieldTypeCrossReference_0_0.eContents().get(1);
		private final Keyword cEqualsSignKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cValueFieldValueParserRuleCall_2_0 = (RuleCall)cValueAssignment_2.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getAttrAssignment_0() { return cAttrAssignment_0; }

		public CrossReference getAttrFieldTypeCrossReference_0_0() { return cAttrFieldTypeCrossReference_0_0; }

		public RuleCall getAttrFieldTypeQualifiedNameParserRuleCall_0_0_1() { return cAttrFieldTypeQualifiedNameParserRuleCall_0_0_1; }

		public Keyword getEqualsSignKeyword_1() { return cEqualsSignKeyword_1; }

		public Assignment getValueAssignment_2() { return cValueAssignment_2; }

		public RuleCall getValueFieldValueParserRuleCall_2_0() { return cValueFieldValueParserRuleCall_2_0; }
	}

	/**
	 * The body is a choice among three terminal calls: INT and STRING come from the shared
	 * terminals grammar, HEX_VALUE from this grammar's own terminal.
	 */
	public class FieldValueElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.FieldValue");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternatives are indexed in grammar order: INT at 0, HEX_VALUE at 1, STRING at 2.
		 */
		private final RuleCall cINTTerminalRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cHEX_VALUETerminalRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cSTRINGTerminalRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getINTTerminalRuleCall_0() { return cINTTerminalRuleCall_0; }

		public RuleCall getHEX_VALUETerminalRuleCall_1() { return cHEX_VALUETerminalRuleCall_1; }

		public RuleCall getSTRINGTerminalRuleCall_2() { return cSTRINGTerminalRuleCall_2; }
	}

	/**
	 * An enum rule finder: the rule is cast to EnumRule and its body is a choice of four literal
	 * declarations, each holding its keyword at index 0.
	 */
	public class DirectionElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.Direction");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Each literal declaration pairs an enum literal with the keyword that denotes it in the
		 * text; the keyword is the declaration's only child read here.
		 */
		private final EnumLiteralDeclaration cInputEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cInputInKeyword_0_0 = (Keyword)cInputEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cOutputEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cOutputOutKeyword_1_0 = (Keyword)cOutputEnumLiteralDeclaration_1.eContents().get(0);
		private final EnumLiteralDeclaration cInputOutputEnumLiteralDeclaration_2 = (EnumLiteralDeclaration)cAlternatives.eContents().get(2);
		private final Keyword cInputOutputInoutKeyword_2_0 = (Keyword)cInputOutputEnumLiteralDeclaration_2.eContents().get(0);
		/**
		 * The fourth literal, at alternative index 3; adding a literal before it would shift this
		 * index and the cast would pick the wrong declaration.
		 */
		private final EnumLiteralDeclaration cDefaultInputEnumLiteralDeclaration_3 = (EnumLiteralDeclaration)cAlternatives.eContents().get(3);
		private final Keyword cDefaultInputPiKeyword_3_0 = (Keyword)cDefaultInputEnumLiteralDeclaration_3.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getInputEnumLiteralDeclaration_0() { return cInputEnumLiteralDeclaration_0; }

		public Keyword getInputInKeyword_0_0() { return cInputInKeyword_0_0; }

		public EnumLiteralDeclaration getOutputEnumLiteralDeclaration_1() { return cOutputEnumLiteralDeclaration_1; }

		public Keyword getOutputOutKeyword_1_0() { return cOutputOutKeyword_1_0; }

		public EnumLiteralDeclaration getInputOutputEnumLiteralDeclaration_2() { return cInputOutputEnumLiteralDeclaration_2; }

		public Keyword getInputOutputInoutKeyword_2_0() { return cInputOutputInoutKeyword_2_0; }

		public EnumLiteralDeclaration getDefaultInputEnumLiteralDeclaration_3() { return cDefaultInputEnumLiteralDeclaration_3; }

		public Keyword getDefaultInputPiKeyword_3_0() { return cDefaultInputPiKeyword_3_0; }
	}

	/**
	 * An enum rule with two literal declarations at indices 0 and 1, each holding one keyword.
	 */
	public class LatchedStateElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(PinCfgGrammarAccess.this.getGrammar(), "com.st.stellar.pinmap.PinCfg.LatchedState");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final EnumLiteralDeclaration cLowEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cLowLowKeyword_0_0 = (Keyword)cLowEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cHighEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cHighHighKeyword_1_0 = (Keyword)cHighEnumLiteralDeclaration_1.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getLowEnumLiteralDeclaration_0() { return cLowEnumLiteralDeclaration_0; }

		public Keyword getLowLowKeyword_0_0() { return cLowLowKeyword_0_0; }

		public EnumLiteralDeclaration getHighEnumLiteralDeclaration_1() { return cHighEnumLiteralDeclaration_1; }

		public Keyword getHighHighKeyword_1_0() { return cHighHighKeyword_1_0; }
	}

	
	/**
	 * One finder per parser or enum rule; the p and e prefixes match the finder's base class
	 * (parser rule or enum rule), and all are built once in the constructor.
	 */
	private final PinConfigurationElements pPinConfiguration;
	private final PinSettingsElements pPinSettings;
	private final BoardElements pBoard;
	private final QualifiedNameElements pQualifiedName;
	private final IncludeElements pInclude;
	private final IncludeBoardElements pIncludeBoard;
	private final QualifiedNameWithWildcardElements pQualifiedNameWithWildcard;
	private final DirectionElements eDirection;
	private final ModuleElements pModule;
	private final LatchedStateElements eLatchedState;
	private final PinSettingElements pPinSetting;
	private final IOFieldsElements pIOFields;
	private final MUXFieldsElements pMUXFields;
	private final PinPropertiesElements pPinProperties;
	private final FieldInstanceElements pFieldInstance;
	private final FieldValueElements pFieldValue;
	
	/**
	 * The only terminal rule this grammar defines itself; it is looked up directly rather than
	 * through a finder, because a terminal rule has no inner elements cached here.
	 */
	private final TerminalRule tHEX_VALUE;
	
	private final Grammar grammar;

	/**
	 * Supplies ID, INT, STRING, the comment rules, WS and ANY_OTHER, which this grammar takes from
	 * the shared terminals grammar.
	 */
	private final TerminalsGrammarAccess gaTerminals;

	@Inject
	public PinCfgGrammarAccess(GrammarProvider grammarProvider,
		TerminalsGrammarAccess gaTerminals) {
		// The grammar must be set first: each finder is an inner class whose field initializers
		// call PinCfgGrammarAccess.this.getGrammar() as soon as it is created, and before this
		// assignment that call would return null.
		this.grammar = internalFindGrammar(grammarProvider);
		this.gaTerminals = gaTerminals;
		// The finders are independent of one another, so their creation order does not matter;
		// each depends only on the grammar field set above.
		this.pPinConfiguration = new PinConfigurationElements();
		this.pPinSettings = new PinSettingsElements();
		this.pBoard = new BoardElements();
		this.pQualifiedName = new QualifiedNameElements();
		this.pInclude = new IncludeElements();
		this.pIncludeBoard = new IncludeBoardElements();
		this.pQualifiedNameWithWildcard = new QualifiedNameWithWildcardElements();
		this.eDirection = new DirectionElements();
		this.pModule = new ModuleElements();
		this.eLatchedState = new LatchedStateElements();
		this.pPinSetting = new PinSettingElements();
		this.pIOFields = new IOFieldsElements();
		this.pMUXFields = new MUXFieldsElements();
		this.pPinProperties = new PinPropertiesElements();
		this.pFieldInstance = new FieldInstanceElements();
		this.pFieldValue = new FieldValueElements();
		// Read after the grammar is set, with the same name lookup the finders use; a missing rule
		// leaves this field null rather than failing here.
		this.tHEX_VALUE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.st.stellar.pinmap.PinCfg.HEX_VALUE");
	}
	
	/**
	 * Starts from the grammar the provider returns for this class and follows the first used
	 * grammar at each step until one has the qualified name com.st.stellar.pinmap.PinCfg. Example:
	 * if the provider returns grammar X whose used grammars are [PinCfg, Y], the first pass
	 * rejects X and moves to PinCfg, and the second pass returns it. Only the first used grammar
	 * is followed, so with [Y, PinCfg] the walk goes to Y instead.
	 */
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		Grammar grammar = grammarProvider.getGrammar(this);
		while (grammar != null) {
			if ("com.st.stellar.pinmap.PinCfg".equals(grammar.getName())) {
				return grammar;
			}
			List<Grammar> grammars = grammar.getUsedGrammars();
			// A grammar that uses no other grammar ends the walk; returning null tells the caller
			// PinCfg was not on the path.
			if (!grammars.isEmpty()) {
				grammar = grammars.iterator().next();
			} else {
				return null;
			}
		}
		// Reached only when the loop condition fails, so the value returned here is null, which
		// happens when the provider returns null.
		return grammar;
	}
	@Override
	public Grammar getGrammar() {
		return grammar;
	}
	

	/**
	 * Exposes the shared terminals access so callers can reach the inherited terminal rules
	 * through it directly as well as through the delegating getters below.
	 */
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		return gaTerminals;
	}

	
	/**
	 * Each rule has a pair of getters: the Access form returns the finder with every cached
	 * element, and the Rule form returns just that finder's rule.
	 */
	public PinConfigurationElements getPinConfigurationAccess() {
		return pPinConfiguration;
	}
	
	/**
	 * Delegates through the finder, so it yields the same ParserRule object the finder found at
	 * construction.
	 */
	public ParserRule getPinConfigurationRule() {
		return getPinConfigurationAccess().getRule();
	}

	public PinSettingsElements getPinSettingsAccess() {
		return pPinSettings;
	}
	
	public ParserRule getPinSettingsRule() {
		return getPinSettingsAccess().getRule();
	}

	public BoardElements getBoardAccess() {
		return pBoard;
	}
	
	public ParserRule getBoardRule() {
		return getBoardAccess().getRule();
	}

	public QualifiedNameElements getQualifiedNameAccess() {
		return pQualifiedName;
	}
	
	public ParserRule getQualifiedNameRule() {
		return getQualifiedNameAccess().getRule();
	}

	public IncludeElements getIncludeAccess() {
		return pInclude;
	}
	
	public ParserRule getIncludeRule() {
		return getIncludeAccess().getRule();
	}

	public IncludeBoardElements getIncludeBoardAccess() {
		return pIncludeBoard;
	}
	
	public ParserRule getIncludeBoardRule() {
		return getIncludeBoardAccess().getRule();
	}

	public QualifiedNameWithWildcardElements getQualifiedNameWithWildcardAccess() {
		return pQualifiedNameWithWildcard;
	}
	
	public ParserRule getQualifiedNameWithWildcardRule() {
		return getQualifiedNameWithWildcardAccess().getRule();
	}

	public DirectionElements getDirectionAccess() {
		return eDirection;
	}
	
	/**
	 * Enum rules return EnumRule rather than ParserRule, matching the covariant getRule override
	 * in DirectionElements.
	 */
	public EnumRule getDirectionRule() {
		return getDirectionAccess().getRule();
	}

	public ModuleElements getModuleAccess() {
		return pModule;
	}
	
	public ParserRule getModuleRule() {
		return getModuleAccess().getRule();
	}

	public LatchedStateElements getLatchedStateAccess() {
		return eLatchedState;
	}
	
	/**
	 * Returns the EnumRule held by LatchedStateElements, the same object its literal declarations
	 * were read from.
	 */
	public EnumRule getLatchedStateRule() {
		return getLatchedStateAccess().getRule();
	}

	public PinSettingElements getPinSettingAccess() {
		return pPinSetting;
	}
	
	/**
	 * The PinSetting rule is the one with the unordered group; its members are reached through
	 * getPinSettingAccess, not from this rule object.
	 */
	public ParserRule getPinSettingRule() {
		return getPinSettingAccess().getRule();
	}

	public IOFieldsElements getIOFieldsAccess() {
		return pIOFields;
	}
	
	public ParserRule getIOFieldsRule() {
		return getIOFieldsAccess().getRule();
	}

	public MUXFieldsElements getMUXFieldsAccess() {
		return pMUXFields;
	}
	
	public ParserRule getMUXFieldsRule() {
		return getMUXFieldsAccess().getRule();
	}

	public PinPropertiesElements getPinPropertiesAccess() {
		return pPinProperties;
	}
	
	public ParserRule getPinPropertiesRule() {
		return getPinPropertiesAccess().getRule();
	}

	public FieldInstanceElements getFieldInstanceAccess() {
		return pFieldInstance;
	}
	
	public ParserRule getFieldInstanceRule() {
		return getFieldInstanceAccess().getRule();
	}

	public FieldValueElements getFieldValueAccess() {
		return pFieldValue;
	}
	
	/**
	 * FieldValue has no assignments; its finder only caches the three alternative terminal calls.
	 */
	public ParserRule getFieldValueRule() {
		return getFieldValueAccess().getRule();
	}

	/**
	 * Served from this grammar's own field, unlike the terminal getters below, which delegate to
	 * the shared terminals access.
	 */
	public TerminalRule getHEX_VALUERule() {
		return tHEX_VALUE;
	}

	/**
	 * ID, INT and STRING are the inherited terminals that the finders above call; the remaining
	 * ones are exposed here without any finder referring to them.
	 */
	public TerminalRule getIDRule() {
		return gaTerminals.getIDRule();
	}

	public TerminalRule getINTRule() {
		return gaTerminals.getINTRule();
	}

	public TerminalRule getSTRINGRule() {
		return gaTerminals.getSTRINGRule();
	}

	/**
	 * The comment, whitespace and ANY_OTHER rules come only from the terminals access; nothing in
	 * this class caches or wraps them.
	 */
	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	}

	public TerminalRule getSL_COMMENTRule() {
		return gaTerminals.getSL_COMMENTRule();
	}

	public TerminalRule getWSRule() {
		return gaTerminals.getWSRule();
	}

	public TerminalRule getANY_OTHERRule() {
		return gaTerminals.getANY_OTHERRule();
	}
}
