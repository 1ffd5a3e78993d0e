package unnamed

/**
 * Posted on the EventBus after the study mode is stored; the main screen then shows that mode.
 */
class StudyModeChangedEvent
