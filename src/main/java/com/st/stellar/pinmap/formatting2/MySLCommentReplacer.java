/*
 * Single-line comment replacer that allows no line breaks around each comment and keeps its text
 * as written.
 */
package com.st.stellar.pinmap.formatting2;

import org.eclipse.xtext.formatting2.ITextReplacerContext;
import org.eclipse.xtext.formatting2.internal.SinglelineDocCommentReplacer;
import org.eclipse.xtext.formatting2.internal.WhitespaceReplacer;
import org.eclipse.xtext.formatting2.regionaccess.IComment;

public class MySLCommentReplacer extends SinglelineDocCommentReplacer {

    public MySLCommentReplacer(IComment text, String multiLinePattern) {
        super(text, multiLinePattern);
    }

    @Override
    public void configureWhitespace(final WhitespaceReplacer leading, final WhitespaceReplacer trailing) {
            // Super is not called, so no default line count is set here. A minimum and maximum of
            // 0 on both sides request no line break before or after the comment.
            leading.getFormatting().setNewLinesMax(0);
            trailing.getFormatting().setNewLinesMax(0);
            leading.getFormatting().setNewLinesMin(0);
            trailing.getFormatting().setNewLinesMin(0);
    }

    @Override
    public ITextReplacerContext createReplacements(final ITextReplacerContext context) {
        return context;
    }
}
