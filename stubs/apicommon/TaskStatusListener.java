// Stand-in for Google Play services' pending-result status listener that completes a task source (renamed
// internals, not served here).
package apicommon;

import recaptcha.VerifyRequest;
import tasks.TaskSource;

public class TaskStatusListener {
    private final VerifyRequest request;
    private final TaskSource taskSource;
    private final ResultConverter converter;

    public TaskStatusListener(VerifyRequest request, TaskSource taskSource, ResultConverter converter) {
        this.request = request;
        this.taskSource = taskSource;
        this.converter = converter;
    }

    public void onComplete() {
        if (request.getError() == null) {
            taskSource.setResult(converter.convert(request.getResult()));
        } else {
            taskSource.setException(request.getError());
        }
    }
}
