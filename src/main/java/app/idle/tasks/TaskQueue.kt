package app.idle.tasks

import app.base.collections.ListFactory

object TaskQueue {
    private val tasks = ListFactory.newSyncList<Task>()

    // Sorts higher priorities first
    private val TaskPriorityComparator = Comparator<Task> { o1, o2 ->
        when {
            o1.getPriority() > o2.getPriority() -> -1
            o1.getPriority() < o2.getPriority() -> 1
            else -> 0
        }
    }

    @Synchronized
    fun addTask(task: Task) {
        if (tasks.contains(task))
            return
        tasks.add(task)
        tasks.sortWith(TaskPriorityComparator)
    }

    @Synchronized
    fun removeTask(task: Task) {
        tasks.remove(task)
    }

    abstract class Task {
        open fun getPriority(): Int = 0
        abstract fun run()
    }
}
