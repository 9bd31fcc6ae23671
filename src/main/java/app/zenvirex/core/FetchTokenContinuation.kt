package app.zenvirex.core

private suspend fun invoke(repository: ClientCore, accountId: String): List<LoginEntry> =
     repository.api.getLogins(accountId)
