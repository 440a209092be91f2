/*
 * Loads all shortcuts from the repository and returns them wrapped in a ResultWrapper.
 */
package app.launcher

class RepositoryTask(
    private val repository: ShortcutRepository
) {
    suspend fun invoke(): ResultWrapper<List<ShortcutInfo>> {
        return ResultWrapper(repository.loadAll())
    }
}
