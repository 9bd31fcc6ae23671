/*
 * Fills a template through the API with the given substitutions and localized strings, then
 * returns the result. TemplateRenderJob holds the same arguments as fields and runs the call as a
 * no-argument suspend lambda that returns that string.
 */
package app.zenvirex.core

import app.zenvirex.android.LocalizedStrings
import app.zenvirex.android.TemplateSubstitutions
import kotlin.coroutines.Continuation

internal suspend fun templateRenderJob(
    core: ClientCore,
    templateContent: String,
    user: TemplateSubstitutions,
    uiStrings: LocalizedStrings,
): String = core.api.fillTemplate(templateContent, user, uiStrings)

/** Class form of [templateRenderJob], run as a withAuth block (`withAuth(TemplateRenderJob(core, content, user, strings))`). */
internal class TemplateRenderJob(
    private val core: ClientCore,
    private val templateContent: String,
    private val user: TemplateSubstitutions,
    private val uiStrings: LocalizedStrings,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = templateRenderJob(core, templateContent, user, uiStrings)
}
