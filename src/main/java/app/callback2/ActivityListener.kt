package app.callback2

/** Marks a host activity that its fragments may talk to; fragments keep it while attached. */
interface ActivityListener
