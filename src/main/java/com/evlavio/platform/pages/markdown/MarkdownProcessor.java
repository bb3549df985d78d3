/*
 * Contract for turning Markdown source text into its rendered output string.
 */
package com.evlavio.platform.pages.markdown;

public interface MarkdownProcessor {
    String process(String source);
}
