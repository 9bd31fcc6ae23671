/*
 * Loads the stored key and passes it to getLoginVaultSecrets.
 */
package app.zenvirex.core

private suspend fun invoke(repository: ClientCore): String? {
     val k = repository.keyHelper.loadKey()
     return repository.api.getLoginVaultSecrets(k)
}
