package com.mibeza.cleaning.data.network.models.response.tasks;

/**
 * Reply to a task status change. No field of it is read.
 */
public class TaskChangeStatusResponse {

    /**
     * Wrapper whose data field holds the reply.
     */
    public static class DataResponse {
        private TaskChangeStatusResponse data;

        public TaskChangeStatusResponse getData() {
            return data;
        }
    }
}
