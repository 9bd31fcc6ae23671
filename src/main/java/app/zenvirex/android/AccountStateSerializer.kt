package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class AccountState as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object AccountStateSerializer : KSerializer<AccountState> by (AccountState.serializer.INSTANCE as KSerializer<AccountState>)
