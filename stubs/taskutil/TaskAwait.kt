// Stands for kotlinx.coroutines.tasks.TasksKt (R8-renamed; awaitTask = Task.await).
package taskutil

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

object TaskAwait {
    @JvmStatic
    suspend fun awaitTask(task: Task<*>): Any? = task.await()
}
