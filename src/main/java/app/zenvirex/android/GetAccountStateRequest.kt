/*
 * Field-less request handing "getAccountState" to NodeRequest and typed to AccountState, which the
 * file-level annotation resolves through a contextual serializer from the SerializersModule.
 */
@file:UseContextualSerialization(AccountState::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getAccountState.GetAccountStateRequest")
class GetAccountStateRequest : NodeRequest<AccountState>("getAccountState")
