package app.zenvirex.core

import app.zenvirex.android.LocalizedStrings
import app.zenvirex.android.TemplateSubstitutions

/**
 * Rendering happens entirely in core.api.fillTemplate, and its result is returned unchanged.
 */
internal suspend fun templateRenderJob(
    core: ClientCore,
    templateContent: String,
    user: TemplateSubstitutions,
    uiStrings: LocalizedStrings,
): String = core.api.fillTemplate(templateContent, user, uiStrings)
