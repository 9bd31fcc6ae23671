/*
 * Builds the text and icons for a pending user confirmation and publishes them as a descriptor on
 * the view model. It fetches the confirmation by id under auth and picks a template string. It
 * renders the template with the confirmation's login, vault, profile and organization ids plus
 * localized placeholder labels. Last, it looks up the requesting session in the session list to
 * add that session's description and icon. The descriptor is set only at the end, once the
 * confirmation, the rendered text and the sessions have all been obtained.
 */
package app.userconfirm

import android.app.Application
import android.content.Context
import app.zenvirex.core.ClientCoreRetryCoroutine
import app.zenvirex.core.FetchAccountInfo
import app.zenvirex.core.SessionModelMapper
import app.zenvirex.core.TemplateRenderJob
import app.zenvirex.R
import app.zenvirex.android.GetSessionsResponseSession
import app.zenvirex.android.LocalizedStrings
import app.zenvirex.android.OnlineUserConfirmationGetResponse
import app.zenvirex.android.TemplateSubstitutions

suspend fun loadConfirmationText(viewModel: UserConfirmViewModel, app: Application) {
    val core = viewModel.core.await()

    val uc = (core.withAuth(FetchAccountInfo(core, viewModel.confirmationId.value as String)::run) as OnlineUserConfirmationGetResponse)

    val context: Context = app
    val ucType = uc.data.type

    // Type ordinals 2, 3 and 4 use local string resources, and every other type uses the fallback
    // string returned with the confirmation.
    val fallbackString = when (ucType.ordinal) {
        2 -> context.getString(R.string.uc_template_UserExportVault)
        3 -> context.getString(R.string.uc_template_UserExportAll)
        4 -> context.getString(R.string.uc_template_AdminDeleteOrg)
        else -> uc.fallbackString
    }

    val substitutions = TemplateSubstitutions(
        uc.data.loginId,
        uc.data.vaultId,
        uc.data.profileId,
        uc.data.organizationId
    )
    val applicationContext = context.applicationContext
    val strings = LocalizedStrings(
        applicationContext.getString(R.string.uc_template_unknownLogin),
        applicationContext.getString(R.string.uc_template_unknownVault),
        applicationContext.getString(R.string.uc_template_unknownOrganization),
        applicationContext.getString(R.string.uc_template_unknownProfile),
        applicationContext.getString(R.string.uc_template_defaultLoginLabel),
        applicationContext.getString(R.string.uc_template_defaultCreditCardLabel),
        applicationContext.getString(R.string.uc_template_defaultSecureNoteLabel),
        applicationContext.getString(R.string.uc_template_privateVaultLabel),
        applicationContext.getString(R.string.uc_template_personalVaultLabel),
        applicationContext.getString(R.string.uc_template_unnamedTeamLabel),
        applicationContext.getString(R.string.uc_template_inboxVaultLabel),
        applicationContext.getString(R.string.uc_template_privateProfileLabel)
    )
    val rendered = core.withAuth(TemplateRenderJob(core, fallbackString, substitutions, strings)) as String

    val typeOrdinal = uc.data.type.ordinal
    // Only ordinals 2 and 3 get the export icon, so ordinal 4 has a local template but no icon.
    val iconRes = if (typeOrdinal == 2 || typeOrdinal == 3) R.drawable.ic_user_confirmation_export else null

    @Suppress("UNCHECKED_CAST")
    val sessions = core.withAuth(ClientCoreRetryCoroutine(core)) as Iterable<GetSessionsResponseSession>
    // If no session matches the requesting session id, the description and session icon in the
    // descriptor stay null.
    val session = sessions.firstOrNull { it.sessionId == uc.requestingSessionId }

    val model = if (session != null) SessionModelMapper.toSessionModel(session) else null
    val iconId = model?.icon?.iconRes

    viewModel.descriptor.j(
        UserConfirmDescriptor(
            rendered,
            iconRes,
            model?.description,
            iconId
        )
    )
}
