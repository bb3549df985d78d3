/*
 * Checks that DefaultMarkdownProcessor, built by Guice with a MarkdownPluginsProvider bound to a
 * lambda returning one plugin, renders plain markdown and passes a %%% block to that plugin.
 */
package com.evlavio.platform.pages.markdown;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.markdown4j.Plugin;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;

public class DefaultMarkdownProcessorTest {

    /** Emits the lines of its block upper-cased, with the block's parameters. */
    static class ShoutPlugin extends Plugin {
        ShoutPlugin() {
            // The name "shout" after %%% in the input selects this plugin.
            super("shout");
        }

        @Override
        public void emit(StringBuilder out, List<String> lines, Map<String, String> params) {
            // The block's key=value pairs arrive in params, here class=loud.
            out.append("<p class=\"").append(params.get("class")).append("\">");
            // The lines "hello" and "world" joined with a space become "HELLO WORLD".
            out.append(String.join(" ", lines).toUpperCase()).append("</p>");
        }
    }

    @Test
    public void processRendersMarkdownWithTheProvidedPlugins() {
        MarkdownProcessor processor = Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(MarkdownProcessor.class).to(DefaultMarkdownProcessor.class);
                bind(MarkdownPluginsProvider.class).toInstance(
                        () -> Collections.<Plugin>singletonList(new ShoutPlugin()));
            }
        }).getInstance(MarkdownProcessor.class);

        String html = processor.process("# Title\n\nSome *text*.\n\n%%% shout class=loud\nhello\nworld\n%%%\n");

        // trim drops trailing whitespace, so only the rendered elements are compared.
        assertEquals("<h1>Title</h1>\n<p>Some <em>text</em>.</p>\n<p class=\"loud\">HELLO WORLD</p>", html.trim());
    }
}
