/*
 * Sends a comment, made of a message and an optional image file, to one logbook entry through the
 * logbook repository, returning the repository's Single. with stores the logbook id, message and
 * image on the instance and returns it for chaining. Unlike the by-id use cases, no null id check
 * is made here.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

public class SendLogbookCommentUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private LogbookRepository logbookRepository;
    private String logbookId;
    private String message;
    /**
     * Kept as a File and forwarded as is, so any null image or missing file is handled by the
     * repository.
     */
    private File image;

    @Inject
    public SendLogbookCommentUseCase(LogbookRepository logbookRepository) {
        this.logbookRepository = logbookRepository;
    }

    public SendLogbookCommentUseCase with(String logbookId, String message, File image) {
        this.logbookId = logbookId;
        this.message = message;
        this.image = image;
        return this;
    }

    @Override
    protected Single buildTask() {
        // All three values are read at build time, so the last with call before the build decides
        // what is sent.
        return logbookRepository.sendCommentToLogbook(logbookId, message, image);
    }
}
