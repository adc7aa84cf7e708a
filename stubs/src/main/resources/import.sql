insert into Dashboard (id) values (1);
