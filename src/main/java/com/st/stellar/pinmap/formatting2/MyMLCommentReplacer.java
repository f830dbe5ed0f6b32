/*
 * Multi-line comment replacer that keeps every such comment between blank lines and leaves its
 * text untouched.
 */
package com.st.stellar.pinmap.formatting2;

import org.eclipse.xtext.formatting2.ITextReplacerContext;
import org.eclipse.xtext.formatting2.internal.MultilineCommentReplacer;
import org.eclipse.xtext.formatting2.internal.WhitespaceReplacer;
import org.eclipse.xtext.formatting2.regionaccess.IComment;

public class MyMLCommentReplacer extends MultilineCommentReplacer {

    MyMLCommentReplacer(IComment text, char firstLetter) {
        super(text, firstLetter);
    }
    
    @Override
    public void configureWhitespace(final WhitespaceReplacer leading, final WhitespaceReplacer trailing) {
        // Super runs first so that its whitespace settings get overwritten. Setting the minimum,
        // maximum and default to 2 on both sides fixes exactly two line breaks, one blank line,
        // before and after the comment.
        super.configureWhitespace(leading, trailing);
        leading.getFormatting().setNewLinesMax(2);
        trailing.getFormatting().setNewLinesMax(2);
        leading.getFormatting().setNewLinesMin(2);
        trailing.getFormatting().setNewLinesMin(2);
        trailing.getFormatting().setNewLinesDefault(2);
        leading.getFormatting().setNewLinesDefault(2);
    }

    @Override
    public ITextReplacerContext createReplacements(final ITextReplacerContext context) {
        // No replacements are added, so the comment body keeps its original layout.
        return context;
    }
}
